package app.client.core.listing.presentation.viewdata.details.repayment

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** A listing's repayment section: its heading, the estimate, the note under it and where a tap goes. */
data class RepaymentSectionViewData(
    val title: String? = null,
    val subTitle: String? = null,
    val note: String? = null,
    val action: ActionViewData? = null,
    /** The values the repayment calculator starts from (price, deposit, term...), by name. */
    val repaymentValues: Map<String, String>? = null
)
