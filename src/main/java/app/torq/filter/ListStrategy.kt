/*
 * Filter strategy for TQListViewData, whose children are its items, read as an empty list when
 * null.
 */
package app.torq.filter

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.list.TQListViewData

internal object ListStrategy : ContainerFilterStrategy<TQListViewData> {
    override val type = TQListViewData::class.java

    override fun childrenOf(container: TQListViewData): List<TQTypeBase> = container.items ?: emptyList()

    override fun filterChildren(container: TQListViewData, filteredChildren: List<TQTypeBase>): TQListViewData? {
        // An empty result returns null, so the filter drops the whole list. Otherwise a new list
        // keeps the original type, both flags and the id.
        if (filteredChildren.isEmpty()) return null
        return TQListViewData(
            type = container.type,
            items = filteredChildren,
            showBackground = container.showBackground,
            showDivider = container.showDivider
        ).also { it.id = container.id }
    }
}
