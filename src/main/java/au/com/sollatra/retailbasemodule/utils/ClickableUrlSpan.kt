package au.com.sollatra.retailbasemodule.utils

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

/**
 * The look of a link in a text: link-coloured, not underlined. The tap itself is left to the span
 * that setUrlAsClickable sets (or to the text's own URL span).
 */
class ClickableUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) = Unit
}
