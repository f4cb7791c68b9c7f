package au.com.sollatra.basemodule.viewdata.projectretail.action.showsavedsearches

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/** Opens the member's saved searches. */
open class ShowSavedSearchesActionViewData(
    actionType: String? = "showSavedSearches",
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url)
