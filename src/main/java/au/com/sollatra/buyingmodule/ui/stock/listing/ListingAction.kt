/*
 * Models the one-off actions a stock listing screen can request: opening sort, stock detail or
 * another listing, sharing, refreshing or reloading, registering a custom ad click, or doing
 * nothing. The Factory companion returns each action typed as ListingAction, so callers handle the
 * sealed type.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import listing.ListItem
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

sealed class ListingAction {

    data class RegisterCustomAdClick(val nativeAd: NativeCustomFormatAd, val key: String) :
        ListingAction()

    data class OpenSortDestination(val trackingViewData: TrackingViewData?, val silo: String) : ListingAction()

    data class OpenStockDetailDestination(val item: ListItem, val currentPosition: Int, val isGTS: Boolean) :
        ListingAction()

    data class OpenListingAction(val actionViewData: ActionViewData) :
        ListingAction()


    data class ShareItemResult(val subject: String, val text: String) : ListingAction()

    /**
     * Singleton actions compare by identity, and refresh and reload are distinct objects a
     * receiver can tell apart.
     */
    object RefreshAction : ListingAction()

    object ReloadAction : ListingAction()

    object NoneAction : ListingAction()


    /**
     * Subclasses supply the list position and item the action applies to.
     */
    abstract class PendingAction : ListingAction() {
        abstract val position: Int
        abstract val item: ListItem
    }

    /**
     * There is no builder here for RegisterCustomAdClick or PendingAction; those are constructed
     * directly.
     */
    companion object Factory {
        fun none(): ListingAction = NoneAction
        fun refresh(): ListingAction = RefreshAction
        fun reload(): ListingAction = ReloadAction
        fun openSort(trackingViewData: TrackingViewData?, silo: String): ListingAction =
            OpenSortDestination(trackingViewData, silo)


        fun openStockDetail(item: ListItem, currentPosition: Int, isGTS: Boolean): ListingAction =
            OpenStockDetailDestination(item, currentPosition, isGTS)

        fun openListing(actionViewData: ActionViewData): ListingAction =
            OpenListingAction(actionViewData)


        fun shareItem(subject: String, text: String): ListingAction =
            ShareItemResult(subject, text)
    }
}
