/*
 * Holds one CommentsSectionView as its item view and passes each bind on to it.
 */
package commentsholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.common.viewdata.tabbedlist.sections.comments.CommentsSectionVD
import comments.CommentsSectionView

/** Shows a "comments" row of detail.sections.SectionAdapter. */
class CommentsViewHolder(private val view: CommentsSectionView) : RecyclerView.ViewHolder(view) {

    /**
     * The holder keeps no data; the section view applies everything.
     */
    fun bind(data: CommentsSectionVD) {
        view.bind(data)
    }
}
