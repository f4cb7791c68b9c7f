package au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Opens a listing's detail screen. key is the action type ("showItemDetails"); the listing is
 * named by id (or adId / listingId / itemId, as the sources call it) within its silo and network;
 * index and source say where in a result list it was opened from. shouldShowEnquiryFormOnLoad
 * opens the enquiry form with the details.
 */
@Instrumented
open class ShowItemDetailsActionVD(
    val key: String? = "showItemDetails",
    val silo: String? = null,
    val id: String? = null,
    val adId: String? = id,
    val listingId: String? = adId,
    val itemId: String? = listingId,
    val networkId: String? = null,
    val index: Int? = null,
    val source: String? = null,
    val shouldShowEnquiryFormOnLoad: Boolean? = null,
    trackingViewData: TrackingViewData? = null,
    url: String? = null
) : ActionViewData(actionType = key, trackingViewData = trackingViewData, url = url) {
    /** Set when the details open from inside the app's own details flow rather than a list. */
    var internalNavigation: Boolean? = null

    /** The index of the showcar the details open from, when they do. */
    var showcarIndex: Int? = null

    /** Set when the details open from a related-experience listing. */
    var isFromRelatedExperience: Boolean? = null
}
