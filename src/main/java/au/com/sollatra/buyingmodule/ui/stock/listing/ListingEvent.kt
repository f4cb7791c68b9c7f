package au.com.sollatra.buyingmodule.ui.stock.listing

import listing.ListItem
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/**
 * What a results screen is told to do by its view model: play or pause the list's media, open the
 * sort sheet, the refine screen, a link or a listing's details, run an action, or follow the
 * sponsored footer's link.
 */
sealed class ListingEvent {

    object ResumePlayback : ListingEvent()

    object PausePlayback : ListingEvent()

    object ResumeMedia : ListingEvent()

    object PauseMedia : ListingEvent()

    object OpenRefineSearch : ListingEvent()

    class OpenSort(private val trackingData: TrackingViewData?, private val predicate: String) : ListingEvent() {
        fun getTrackingData(): TrackingViewData? = trackingData
        fun getPredicate(): String = predicate
    }

    class OpenLink(private val link: String?, private val title: String?) : ListingEvent() {
        fun getLink(): String? = link
        fun getTitle(): String? = title
    }

    class OpenDetails(private val item: ListItem, private val gts: Boolean, private val position: Int) : ListingEvent() {
        fun getItem(): ListItem = item
        fun isGts(): Boolean = gts
        fun getPosition(): Int = position
    }

    class HandleAction(private val action: ActionViewData) : ListingEvent() {
        fun getAction(): ActionViewData = action
    }

    class TruskinLink(private val linkType: String?) : ListingEvent() {
        fun getLinkType(): String? = linkType
    }
}
