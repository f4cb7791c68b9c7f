package app.core.modules.retail.sectionview.html.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import app.core.modules.retail.sectionview.html.model.HtmlViewData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** An html section: its text as the html formats it; a tap on a link hands the link on as a web link action. */
class HtmlView(context: Context) : AppCompatTextView(context) {

    /** Hears a tap on a link of the html. */
    interface HtmlListener {
        fun onLinkAction(actionViewData: ActionViewData?)
    }

    fun bind(data: HtmlViewData?, listener: HtmlListener?) {
        val spanned = SpannableString(HtmlCompat.fromHtml(data?.html.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT))
        spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            spanned.removeSpan(span)
            spanned.setSpan(object : URLSpan(span.url) {
                override fun onClick(widget: View) {
                    listener?.onLinkAction(ActionViewData(actionType = "webLink", url = url))
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spanned
        movementMethod = LinkMovementMethod.getInstance()
    }
}
