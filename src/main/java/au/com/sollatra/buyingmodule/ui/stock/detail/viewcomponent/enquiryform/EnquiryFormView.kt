/*
 * Declares what an enquiry form view offers: showing the result or error of an enquiry as action
 * view data, and wiring a send button to an enquiry field.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.viewcomponent.enquiryform

import android.view.View
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import app.common.base.retail.detail.enquiry.field.EnquiryField

interface EnquiryFormView {
    fun showEnquiryResult(resultViewData: ActionViewData?)
    fun showEnquiryError(errorViewData: ActionViewData?)

    fun bindSendEnquiryButton(sendEnquiryView: View, field: EnquiryField?)
    var viewSendEnquiry: View?
}
