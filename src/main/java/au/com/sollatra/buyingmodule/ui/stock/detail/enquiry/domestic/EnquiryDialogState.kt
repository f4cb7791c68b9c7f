/*
 * A closed set of states an enquiry dialog can report. ContactSellerState carries the
 * seller-contact data, with its opening button and privacy section. DealerCallState is a marker
 * for a dealer call. RequestCallbackData holds the callback details that
 * RequestCallbackDialogFragment publishes after a successful request; its rawUrl defaults to null
 * and isNativeEnquiry to false.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ContactSellerPrivacyProtectSectionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
sealed class EnquiryDialogState {

    data class ContactSellerState(
        val initiatorButtonViewData: ButtonViewData?,
        val contactSellerPrivacyProtectSectionVD: ContactSellerPrivacyProtectSectionVD?
    ) :
        EnquiryDialogState()

    class DealerCallState protected constructor() : EnquiryDialogState() {
        // Holds no button data; reading it always throws.
        val initiatorButtonViewData: ButtonViewData
            get() = throw NullPointerException()
    }

    /**
     * The callback flow fills name, phone, silo, the dealer flag and the network id, and leaves
     * email and postcode as empty strings.
     */
    data class RequestCallbackData(
        val rawUrl: String? = null,
        val networkId: String?,
        val name: String?,
        val email: String?,
        val phone: String?,
        val postcode: String?,
        val silo: String?,
        val isDealer: Boolean?,
        val isNativeEnquiry: Boolean = false
    ) :
        EnquiryDialogState()

}
