/*
 * Wraps the dealer cell component and hands every bind argument on to it in the same order,
 * keeping nothing in the holder.
 */
package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.dealerCellEnquire.DealerCellViewComponent
import shared.android.retail.core.data.content.dealer.model.DealerCellSectionViewData

/** The dealer cell (enquire / quote) row of a listing; its enquire tap goes to the listener. */
class DealerCellViewHolder(private val component: DealerCellViewComponent) : RecyclerView.ViewHolder(component) {

    /**
     * The make, model, location, isInLocalDb flag and private garage flag go to the component
     * exactly as given, and a null listener is handed on as null.
     */
    @Suppress("LongParameterList")
    fun bind(
        data: DealerCellSectionViewData,
        make: String?,
        model: String?,
        location: String?,
        isInLocalDb: Boolean?,
        isContainPrivateGarageInfo: Boolean,
        listener: DealerCellViewComponent.EnquireListener?
    ) {
        component.bind(data, make, model, location, isInLocalDb, isContainPrivateGarageInfo, listener)
    }
}
