package au.com.sollatra.retailbasemodule.common.viewdata.action.onroadcosts

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/** Shows the on-road costs of a listing ("onRoadCosts"). */
class OnRoadCostsActionVD(
    actionType: String? = "onRoadCosts",
    target: String? = null,
    trackingViewData: TrackingViewData? = null,
    clickTrackingUrls: List<String>? = null
) : ActionViewData(actionType, target, trackingViewData, clickTrackingUrls)
