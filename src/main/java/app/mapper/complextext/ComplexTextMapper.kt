/*
 * Converts a complex text API model into view data by mapping each child through TextMapper. When
 * any source child has type "Link", it then sets every mapped child's variant to the inline link
 * id.
 */
package app.mapper.complextext

import com.sollatra.torq_android_shared.api.model.TQComplexTextData
import com.sollatra.torq_android_shared.utils.isTruthy
import com.sollatra.torq_android_shared.widget.complextext.TQComplexTextViewData
import com.sollatra.torq_android_shared.widget.link.LinkVariant
import com.newrelic.agent.android.instrumentation.Instrumented
import text.mapper.TextMapper

@Instrumented
class ComplexTextMapper(private val textMapper: TextMapper) {

    fun toViewData(data: TQComplexTextData?): TQComplexTextViewData? {
        return data?.let {
            // Null source children, and children TextMapper maps to null, are dropped. A missing
            // list becomes an empty list.
            val viewData = TQComplexTextViewData(
                type = it.type,
                alignment = it.alignment,
                childrenList = it.childrenList?.mapNotNull { text -> textMapper.map(text) } ?: emptyList(),
                color = it.color,
                variant = it.variant
            )
            viewData.apply {
                // Children rendered inside a text containing a link use the inline link style
                if (it.childrenList?.any { it?.type == "Link" }.isTruthy() ) {
                    // The check reads the source children but writes to the mapped ones, so a Link
                    // child that mapped to null still switches every remaining child.
                    childrenList?.forEach { it.variant = LinkVariant.INLINE.id }
                }
            }
        }
    }
}
