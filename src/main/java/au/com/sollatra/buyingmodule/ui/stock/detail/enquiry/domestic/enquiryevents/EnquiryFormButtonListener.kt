package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryevents

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** Takes the action an enquiry form's result raises (what the listing detail does after a sent enquiry). */
interface EnquiryFormButtonListener {
    fun onFormAction(action: ActionViewData?)
}
