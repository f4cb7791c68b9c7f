/*
 * Wraps one OwnerReviewDriverView as a list row. Binding passes straight through to the view,
 * which sets its texts and the button's visibility and click handler on every call.
 */
package ownerreviewdriverholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.ownerReviewDriver.model.OwnerReviewDriverSectionVD
import ownerreviewdriver.OwnerReviewDriverView

/** The row of the owner-reviews card. */
class OwnerReviewDriverViewHolder(private val view: OwnerReviewDriverView) : RecyclerView.ViewHolder(view) {

    fun bind(section: OwnerReviewDriverSectionVD, listener: OwnerReviewDriverView.Listener?, showButton: Boolean) {
        view.bind(section, listener, showButton)
    }
}
