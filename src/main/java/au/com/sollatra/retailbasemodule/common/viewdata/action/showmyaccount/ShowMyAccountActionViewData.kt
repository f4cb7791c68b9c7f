package au.com.sollatra.retailbasemodule.common.viewdata.action.showmyaccount

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

/** Opens the my-account tab. */
class ShowMyAccountActionViewData(
    actionType: String? = null,
    trackingViewData: TrackingViewData? = null
) : ActionViewData(actionType = actionType, trackingViewData = trackingViewData)
