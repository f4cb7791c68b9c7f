/*
 * A view-based heading section made of three TextViews stacked in a vertical LinearLayout, which
 * is set as the section's content once, at construction. bind fills them from
 * HeadingSectionViewData and hands the data to the base view through setViewModel.
 */
package heading

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.sectionview.headin.model.HeadingSectionViewData
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/** A heading section: its title (bold), subtitle and description, aligned as the view data says. */
class HeadingView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val subtitle = TextView(context)
    private val description = TextView(context)

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        listOf(title, subtitle, description).forEach { column.addView(it) }
        setContent(column)
    }

    fun bind(data: HeadingSectionViewData) {
        setViewModel(BaseSectionViewData(data))
        // Matched case-insensitively: "Center" gives CENTER_HORIZONTAL and "RIGHT" gives END.
        // Anything else, including null or "left", gives START.
        val gravity = when (data.alignment?.lowercase()) {
            "center" -> Gravity.CENTER_HORIZONTAL
            "right" -> Gravity.END
            else -> Gravity.START
        }
        listOf(title to data.title, subtitle to data.subtitle, description to data.description).forEach { (view, value) ->
            view.text = value
            view.gravity = gravity
            // An empty or null text hides its view with GONE so it takes no space. VISIBLE is set
            // back explicitly because bind can run again on the same view.
            view.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
