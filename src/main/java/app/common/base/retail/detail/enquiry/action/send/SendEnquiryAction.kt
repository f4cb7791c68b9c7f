package app.common.base.retail.detail.enquiry.action.send

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

// Only the enquiry form uses it.
/** The action that sends the enquiry form (again, after an error), with the analytics key it is tracked under. */
class SendEnquiryAction(
    val key: String? = null
) : ActionViewData(actionType = "sendEnquiry")
