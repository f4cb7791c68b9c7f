package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

/**
 * What the listing detail's enquiry form reports: a tap on its call or SMS option (with the button
 * tapped), or an enquiry submitted (the detail notifies, tracks, shows the thank-you unless told
 * not to, and saves the listing).
 */
sealed class EnquiryFormState {

    data class CallClicked(val button: ButtonViewData?) : EnquiryFormState()

    data class SmsClicked(val button: ButtonViewData?) : EnquiryFormState()

    data class Submitted(
        val networkId: String?,
        val enquiryId: String?,
        val price: String?,
        val sellerType: String?,
        val skipThankYou: Boolean,
        val thankYouMessage: String?,
        val isPrivateSeller: Boolean?,
        val sellerName: String?
    ) : EnquiryFormState()
}
