package au.com.sollatra.retailbasemodule.utils

/**
 * Tells HTML markup apart from plain text, so a section shows markup in a web view and plain text
 * in a text view.
 */
object HtmlDetector {
    private val tag = Regex("</?[a-zA-Z][a-zA-Z0-9]*(\\s[^<>]*)?/?>")
    private val entity = Regex("&(#[0-9]+|#x[0-9a-fA-F]+|[a-zA-Z]+);")

    /** True when [text] holds an HTML tag or character entity. */
    @JvmStatic
    fun isHtml(text: String): Boolean = tag.containsMatchIn(text) || entity.containsMatchIn(text)
}
