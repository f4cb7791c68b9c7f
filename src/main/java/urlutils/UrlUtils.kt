package urlutils

import android.net.Uri

// Only DomesticEnquiryFragment calls it.
/** The enquiry dialog's url checks: a url (or a path of one) against raw query parameters, and its normal form. */
object UrlUtils {

    /** Whether the text is a url or a path of one ("https://...", "/..."), rather than raw "a=1&b=2" parameters. */
    fun isValid(url: String?): Boolean =
        !url.isNullOrBlank() && (url.startsWith("/") || url.startsWith("http://") || url.startsWith("https://"))

    /** The url with its scheme in lower case, as Android's Uri normalises it. */
    fun normalize(url: String): String = Uri.parse(url).normalizeScheme().toString()
}
