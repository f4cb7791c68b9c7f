package app.common.base.retail.detail.enquiry.action.send

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// Written by buying-stock2 for stock/detail's enquiry form (no owner: absent from the whole tree, only the enquiry form uses it).
/** The action that sends the enquiry form (again, after an error), with the analytics key it is tracked under. */
class SendEnquiryAction(
    val key: String? = null
) : ActionViewData(actionType = "sendEnquiry")
