package app.core.modules.retail.sectionview.editorialquote

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.quote.TQEditorialQuoteComponent
import com.sollatra.torq_android_shared.widget.editorialquote.TQEditorialQuoteViewData

/** An article's quote, drawn by the editorial quote component (the accent bar, the quote and its citation). */
class EQuoteView(context: Context) : FrameLayout(context) {

    private val composeView = ComposeView(context).also { addView(it) }

    fun bind(data: EQuoteViewData?) {
        val model = TQEditorialQuoteViewData(type = "quote", value = data?.value, citation = data?.citation)
        composeView.setContent { TQEditorialQuoteComponent(model = model) }
    }
}
