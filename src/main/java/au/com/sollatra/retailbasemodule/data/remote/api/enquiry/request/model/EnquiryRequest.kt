package au.com.sollatra.retailbasemodule.data.remote.api.enquiry.request.model

import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.Urls
import java.io.Serializable

// Only EnquiryThankYouFragment builds it.
/**
 * The request of an enquiry's thank-you page: the site (tenant), the API version and the listing, with
 * the page's query taken from its url ([url]) or given as raw "a=1&b=2" text ([urlParameters]).
 */
class EnquiryRequest(
    val tenant: String,
    val apiVersion: String,
    val networkId: String
) : Serializable {

    var url: Urls? = null

    var urlParameters: String? = null

    /** The query parameters to send: the url's, else those written in urlParameters. */
    fun parameters(): Map<String, String> = url?.parameters
        ?: urlParameters.orEmpty().split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
}
