package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** Takes the actions raised inside the listing detail's contact-seller section (a dealer's or a link's). */
interface EnquiryEventListener {
    fun onAction(action: ActionViewData?)
}
