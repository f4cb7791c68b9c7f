package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * Takes the actions raised inside the listing detail's contact-seller section (a dealer's or a
 * link's); as the section's enquiry form listener, the form's result action is one of them.
 */
interface EnquiryEventListener : EnquiryFormButtonListener {
    fun onAction(action: ActionViewData?)

    override fun onFormAction(action: ActionViewData?) = onAction(action)
}
