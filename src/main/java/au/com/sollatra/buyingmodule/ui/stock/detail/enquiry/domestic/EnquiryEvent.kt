/*
 * Defines two enquiry outcomes as a sealed hierarchy. One carries the full contact details and the
 * other only the URL, network ID and dealer flag, and each can be built directly or through the
 * companion's factory functions.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

sealed class EnquiryEvent {
    /**
     * Every field is nullable, so consumers must handle any missing contact detail or an unknown
     * dealer flag.
     */
    data class NativeEnquiryCompleteEvent(
        val rawUrl: String?,
        val networkId: String?,
        val name: String?,
        val email: String?,
        val phone: String?,
        val postcode: String?,
        val silo: String?,
        val isDealer: Boolean?
    ) : EnquiryEvent()

    data class ShowThankYouScreenAction(
        val rawUrl: String?,
        val networkId: String?,
        val isDealer: Boolean?
    ) : EnquiryEvent()

    companion object {
        fun newNativeComplete(rawUrl: String?,
                              networkId: String?,
                              name: String?,
                              email: String?,
                              phone: String?,
                              postcode: String?,
                              silo: String?,
                              isDealer: Boolean?): NativeEnquiryCompleteEvent {
            return NativeEnquiryCompleteEvent(rawUrl, networkId, name, email, phone, postcode, silo, isDealer)
        }

        /**
         * Carries a subset of NativeEnquiryCompleteEvent's fields; nothing links the two, so
         * callers pass rawUrl, networkId and isDealer across themselves.
         */
        fun newShowThankYou(rawUrl: String?, networkId: String?, isDealer: Boolean?): ShowThankYouScreenAction {
            return ShowThankYouScreenAction(rawUrl, networkId, isDealer)
        }
    }
}
