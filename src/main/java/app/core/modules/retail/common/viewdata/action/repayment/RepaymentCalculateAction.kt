package app.core.modules.retail.common.viewdata.action.repayment

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** Opens the repayment calculator of a listing, starting from the listing's repayment values ([data]). */
class RepaymentCalculateAction(
    actionType: String? = null,
    val data: Map<String, String>? = null
) : ActionViewData(actionType)
