/*
 * Wraps an AuthorDisplayView as a recycler row; bind passes the section and listener straight to
 * the view, so the holder keeps no state of its own.
 */
package authordisplayholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import authordisplay.AuthorDisplayView

/** The row of the author card. */
class AuthorDisplayViewHolder(private val view: AuthorDisplayView) : RecyclerView.ViewHolder(view) {

    fun bind(section: SectionViewData?, listener: AuthorDisplayView.Listener?) {
        view.bind(section, listener)
    }
}
