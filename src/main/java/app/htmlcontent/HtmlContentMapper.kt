/*
 * Converts nullable HTML content data into view data, looking up the embed type by its id and
 * trimming the source id.
 */
package app.htmlcontent

import com.sollatra.torq_android_shared.api.model.TQHTMLContentData
import com.sollatra.torq_android_shared.widget.html_content.HTMLContentType
import com.sollatra.torq_android_shared.widget.html_content.TQHTMLContentViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class HtmlContentMapper {
    fun map(data: TQHTMLContentData?): TQHTMLContentViewData? {
        // Null input gives null; the source id keeps only the text before the first "?", so
        // "abc?t=5" becomes "abc".
        return data?.let { model ->
            TQHTMLContentViewData(
                model.type,
                HTMLContentType.findById(model.embedType),
                model.embedSourceId?.substringBefore("?"),
                model.autoPlay,
                model.mute,
                model.value
            )
        }
    }

    companion object
}
