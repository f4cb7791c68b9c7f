package au.com.sollatra.basemodule.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Hands the taps on a text's link to [clickAction] (with this context and the link's URL) instead of
 * opening the URL; with no action the link keeps opening its URL.
 */
fun Context.setUrlAsClickable(
    spannable: SpannableStringBuilder,
    urlSpan: URLSpan,
    clickAction: ((Context, String) -> Unit)?
) {
    if (clickAction == null) return
    val start = spannable.getSpanStart(urlSpan)
    val end = spannable.getSpanEnd(urlSpan)
    val flags = spannable.getSpanFlags(urlSpan)
    spannable.removeSpan(urlSpan)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickAction(this@setUrlAsClickable, urlSpan.url)
        }
    }, start, end, flags)
}
