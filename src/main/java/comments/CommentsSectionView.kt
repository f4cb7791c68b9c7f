/*
 * Builds a classic-view section from two TextViews in a vertical LinearLayout, which init sets as
 * the section content once. Both texts stay empty until bind is called. bind fills them from the
 * view data and can be called again on the same view.
 */
package comments

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import au.com.sollatra.basemodule.common.viewdata.tabbedlist.sections.comments.CommentsSectionVD
import app.section.BaseSectionView
import app.section.BaseSectionViewData

/** The seller's comments: a title over the comment text. */
class CommentsSectionView(context: Context) : BaseSectionView(context) {

    private val title = TextView(context)
    private val comments = TextView(context)

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(title)
        column.addView(comments)
        setContent(column)
    }

    /**
     * The view data is wrapped and handed to the base section first, and then the texts are set.
     * Every call sets the title text, its visibility and the comment text, so a reused view shows
     * no leftovers.
     */
    fun bind(data: CommentsSectionVD) {
        setViewModel(BaseSectionViewData(data))
        title.text = data.title
        // A null or empty title is set to GONE so that it leaves no gap. Any other title sets
        // VISIBLE, which undoes an earlier GONE when the view is reused.
        title.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        comments.text = data.comments
    }
}
