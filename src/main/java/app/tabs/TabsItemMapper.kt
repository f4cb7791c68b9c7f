/*
 * Maps one tab's API model to view data. The header and child are mapped through a widget mapper
 * set after construction, and the action through the injected action mapper.
 */
package app.tabs

import app.torqactions.ActionViewDataMapper
import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQTabsItemData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData
import com.sollatra.torq_android_shared.widget.text.TQTextViewData
import java.util.UUID

class TabsItemMapper(
    private val actionMapper: ActionViewDataMapper?
) {

    /**
     * While this is null, the header and child both come out null.
     */
    private var widgetMapper: ChildDataMapper? = null

    fun setWidgetMapper(mapper: ChildDataMapper?) {
        widgetMapper = mapper
    }

    fun map(data: TQTabsItemData?): TQTabsItemViewData? {
        if (data == null) return null

        val type = data.type

        // A random id differs on every call, so it cannot match initialTabId in TabsMapper.
        val id = data.id ?: UUID.randomUUID().toString()

        // A header that maps to anything other than TQTextViewData yields a null header.
        val headerValue: String? =
            (widgetMapper?.mapChild(data.header) as? TQTextViewData)?.value

        val child = widgetMapper?.mapChild(data.child)

        val prebuiltAction = actionMapper?.mapAction(data.action)

        return TQTabsItemViewData(
            type,
            id,
            headerValue,
            child,
            prebuiltAction
        )
    }
}
