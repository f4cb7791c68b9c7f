package app.torq.filter

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.belbeVo.TQBelbeVoViewData

internal object BelbeVoStrategy : ContainerFilterStrategy<TQBelbeVoViewData> {
    override val type = TQBelbeVoViewData::class.java

    /**
     * Null items are treated as empty, so that list is dropped.
     */
    override fun childrenOf(container: TQBelbeVoViewData): List<TQTypeBase> = container.items ?: emptyList()

    override fun filterChildren(container: TQBelbeVoViewData, filteredChildren: List<TQTypeBase>): TQBelbeVoViewData? {
        // A list with no matching items is dropped from the tree.
        if (filteredChildren.isEmpty()) return null
        // id is assigned after construction, separately from the constructor arguments.
        return TQBelbeVoViewData(
            type = container.type,
            items = filteredChildren,
            showBackground = container.showBackground,
            showDivider = container.showDivider
        ).also { it.id = container.id }
    }
}
