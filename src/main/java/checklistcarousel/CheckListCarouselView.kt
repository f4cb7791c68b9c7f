/*
 * Shows a section's title over a horizontally scrolling row of checklist entries, built inside a
 * BaseSectionView. The layout is assembled once in init. bind hands the data to the base view as
 * its view model and then rebuilds the title and entries from it.
 */
package checklistcarousel

import android.content.Context
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.sectionview.checkListCarousel.model.CheckListCarouselSectionVD
import au.com.sollatra.basemodule.util.dpToPxInt
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/** A title over a horizontally scrolling row of checklist entries, each with a tick. */
class CheckListCarouselView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context)
    private val row = LinearLayout(context)

    /**
     * The column is the section's content. row lives inside a HorizontalScrollView so that long
     * lists scroll sideways.
     */
    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(HorizontalScrollView(context).apply { addView(row) })
        setContent(column)
    }

    fun bind(data: CheckListCarouselSectionVD) {
        // The data is wrapped in BaseSectionViewData before the views are filled.
        setViewModel(BaseSectionViewData(data))
        title.text = data.title
        title.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clearing first stops a rebind from appending to earlier entries.
        row.removeAllViews()
        val gap = 8.dpToPxInt()
        // The 8 dp gap is converted to pixels for the padding. Null items leave the row empty.
        data.items.orEmpty().forEach { item ->
            row.addView(TextView(context).apply {
                // Each item appears after a check mark, so an item "ABS" shows as "✓ ABS".
                text = "\u2713 $item"
                setPadding(gap, gap, gap, gap)
            })
        }
    }
}
