package au.com.sollatra.basemodule.common.viewdata.action.quaverel

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// quaverel.QuaveRelActionMapper builds it.
/** The distance-from-location action ("distanceFomLocation") and the value it acts on. */
class QuaveRelActionViewData(
    actionType: String? = null,
    val actionValue: String? = null
) : ActionViewData(actionType)
