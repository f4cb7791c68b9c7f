/*
 * Turns a paragraph API model into paragraph view data and hands each child to the injected child
 * mapper. Call setChildMapper before mapToViewData: with no mapper every child maps to null, so a
 * present child list becomes empty.
 */
package paragraph

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQParagraphData
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.paragraph.TQParagraphViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ParagraphMapper {

    private var childMapper: ChildDataMapper? = null

    fun mapToViewData(data: TQParagraphData?): TQParagraphViewData? {
        var childList: MutableList<TQTypeBase>? = null
        if (data != null) {
            // A present child list always yields a list, even when empty; unmapped children are skipped
            data.childList?.let { children ->
                val mappedChildren = mutableListOf<TQTypeBase>()
                children.map { childData ->
                    childMapper?.mapChild(childData)
                }.forEach {
                    it?.let { mappedChildren.add(it) }
                }
                childList = mappedChildren
            }
            // childList stays null when data.childList is null, so the view data keeps a missing
            // list apart from an empty one.
            return TQParagraphViewData(data.type, childList, data.variant)
        }
        return null
    }

    fun setChildMapper(mapper: ChildDataMapper) {
        this.childMapper = mapper
    }
}
