package au.com.sollatra.basemodule.common.viewdata.action.valuation

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/** The close-and-show-details action ("closeAndShowDetails"): the trade-in valuation closes and the listing's details reload. */
class CloseAndShowDetailActionVD(
    actionType: String? = null,
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null,
    url: String? = null,
    surveyId: String? = null,
    bypassPrompt: Boolean = false
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls, url, surveyId = surveyId, bypassPrompt = bypassPrompt)
