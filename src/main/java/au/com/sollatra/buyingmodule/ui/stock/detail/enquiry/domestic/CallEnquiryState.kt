package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

/**
 * The outcome of a call enquiry sent from the listing detail: submitted (the detail notifies,
 * tracks and saves the listing, then asks for the confirmation), then the confirmation to show.
 */
sealed class CallEnquiryState {

    data class Submitted(
        val networkId: String?,
        val enquiryId: String?,
        val price: String?,
        val sellerType: String?,
        val thankYouMessage: String?,
        val isPrivateSeller: Boolean?,
        val sellerName: String?
    ) : CallEnquiryState()

    data class ShowConfirmation(
        val thankYouMessage: String?,
        val isPrivateSeller: Boolean?,
        val sellerName: String?
    ) : CallEnquiryState()
}
