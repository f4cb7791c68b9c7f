/*
 * Holds a membership driver view in a list and passes each bind, with its data and optional
 * listener, straight to that view.
 */
package viewholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.becomemember.model.MembershipDriverViewData
import membershipdriver.MembershipDriverView

/** The row of a "become a member" section. */
class MembershipDriverViewHolder(private val view: MembershipDriverView) : RecyclerView.ViewHolder(view) {

    fun bind(data: MembershipDriverViewData, listener: MembershipDriverView.Listener?) {
        view.bind(data, listener)
    }
}
