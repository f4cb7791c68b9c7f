/*
 * Turns one accordion item model into view data, mapping its children through a settable child
 * mapper and its expand and collapse actions through the action mapper. The public fields carry
 * the parent accordion's settings, so they must be set before map runs, and they stay in force for
 * every later item.
 */
package app.accordion.mapper

import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQAccordionItemData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.accordion.TQAccordionItemViewData

internal class AccordionItemMapper(private val actionMapper: ActionViewDataMapper?) {

    var initiallyOpen: Boolean? = null
    /**
     * An item starts opened only when its id is in this list; for example, ids ["a", "b"] open the
     * item whose id is "b".
     */
    var expandedIds: List<String> = emptyList()

    private var childMapper: ChildDataMapper? = null

    fun setChildMapper(childMapper: ChildDataMapper?) {
        this.childMapper = childMapper
    }

    fun map(item: TQAccordionItemData?): TQAccordionItemViewData? =
        item?.let { data ->
            TQAccordionItemViewData(
                type = data.type,
                id = data.id.orEmpty(),
                title = data.title,
                children = data.children?.mapNotNull { childMapper?.mapChild(it) } ?: emptyList(),
                prefixIconName = data.prefixIconName,
                collapseAction = actionMapper?.mapAction(data.collapse?.action),
                expandAction = actionMapper?.mapAction(data.expand?.action),
                isInitiallyOpened = expandedIds.contains(data.id),
                noPadX = initiallyOpen,
                multiple = data.multiple,
                size = SizeTranslate.fromValue(data.size)
            )
        }
}
