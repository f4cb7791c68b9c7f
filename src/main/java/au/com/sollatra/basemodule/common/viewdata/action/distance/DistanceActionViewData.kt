package au.com.sollatra.basemodule.common.viewdata.action.distance

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// distance.DistanceActionMapper builds it.
/** The distance-from-location action ("distanceFomLocation") and the value it acts on. */
class DistanceActionViewData(
    actionType: String? = null,
    val actionValue: String? = null
) : ActionViewData(actionType)
