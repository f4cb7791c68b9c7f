package app.client.core.listing.presentation.viewdata.details.repaymentv2

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** A listing's repayment estimate (second version): its heading, the estimate and where a tap goes. */
data class RepaymentV2ViewData(
    val title: String? = null,
    val repaymentText: String? = null,
    val disclaimer: String? = null,
    val action: ActionViewData? = null
)
