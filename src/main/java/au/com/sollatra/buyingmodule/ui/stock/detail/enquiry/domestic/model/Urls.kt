package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model

import android.net.Uri
import java.io.Serializable

// EnquiryThankYouFragment parses the page's url with it.
/** A url taken apart: its address (without the query) and its query parameters. */
class Urls(
    val address: String,
    val parameters: Map<String, String>
) : Serializable {

    object UrlHelper {
        /** "https://host/path?a=1&b=2" gives address "https://host/path" and parameters a=1, b=2. */
        fun parse(url: String): Urls {
            val uri = Uri.parse(url)
            val parameters = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
            return Urls(url.substringBefore('?'), parameters)
        }
    }
}
