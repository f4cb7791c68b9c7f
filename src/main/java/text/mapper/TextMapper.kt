/*
 * Turns API text data into text view data, handling a new-line variant and link coloring, and
 * handing any action to an optional action mapper.
 */
package text.mapper

import app.torqactions.ActionViewDataMapper
import com.sollatra.torq_android_shared.api.model.TQTextData
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextMapper (
    private val actionMapper: ActionViewDataMapper?
){
    /**
     * Null data yields null. When the variant is exactly "new-line", the value becomes a line
     * break and the new-line flag is set; without an action mapper the action is null.
     */
    fun map(data : TQTextData?) : TQTextViewData? =
        data?.let {
            val isNewLine = it.variant == "new-line"
            TQTextViewData(
                it.type,
                if (!isNewLine) it.value else "\n",
                it.variant,
                it.weight,
                it.alignment,
                alternativeColorToken(data),
                isNewLine,
                it.italic,
                actionMapper?.mapAction(data.action),
                it.responsiveVariant,
                it.maxLines,
                superScript = it.superscript,
                strikethrough = it.strikethrough,
                layoutWeight = it.layoutWeight
            )
        }

    /**
     * Type "Link" uses the accent default token and ignores any color in the data; other types
     * keep data.color, which may be null.
     */
    private fun alternativeColorToken(data: TQTextData): String? {
        return if (data.type == "Link") {
            ColorDictionary.ACCENT_DEFAULT.token
        } else {
            data.color
        }
    }
}
