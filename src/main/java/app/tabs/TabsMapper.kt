/*
 * Maps tabs data in four steps. It shares its widget mapper with the item mapper, maps each child,
 * turns initialTabId into an index and finally resizes each tab's content. Null items, and items
 * that map to null, are dropped, so indexes refer to the filtered list.
 */
package app.tabs

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQTabsData
import com.sollatra.torq_android_shared.widget.tabs.tabs.TQTabsViewData
import com.sollatra.torq_android_shared.widget.tabs.tabsitem.TQTabsItemViewData

class TabsMapper(
    private val tabsItemMapper: TabsItemMapper
) {

    private var widgetMapper: ChildDataMapper? = null

    fun setWidgetMapper(mapper: ChildDataMapper?) {
        widgetMapper = mapper
    }

    fun map(data: TQTabsData?): TQTabsViewData? {
        if (data == null) return null

        // This must run before the items are mapped. Otherwise the item mapper keeps an older
        // widget mapper, or null.
        tabsItemMapper.setWidgetMapper(widgetMapper)

        val list: List<TQTabsItemViewData>? =
            data.children?.mapNotNull { item -> item?.let { tabsItemMapper.map(it) } }

        // A null or empty initialTabId gives a null index. For example, with ids [a, b, a] and
        // preset "a", the index is 2.
        val initialIndex: Int? = data
            .initialTabId
            ?.takeIf { it.isNotEmpty() }
            ?.let { preset ->
                // The last tab whose id matches wins; no match leaves it null
                var matchIndex: Int? = null
                list?.forEachIndexed { index, item ->
                    if (item.id == preset) matchIndex = index
                }
                matchIndex
            }

        val tqTabsViewData = TQTabsViewData(
            type = data.type,
            variant = data.variant,
            children = list,
            initialSelectedIndex = initialIndex
        )

        // Each tab's child is adjusted in place as a root, with isInStackChildren false, so a
        // stack at a tab's root gets FULL size.
        val items = tqTabsViewData.children
        items?.forEach { item ->
            apply(item?.child, isInStackChildren = false)
        }

        return tqTabsViewData
    }
}
