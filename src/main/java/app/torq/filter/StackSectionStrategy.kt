/*
 * Filter strategy for TQStackSectionViewData, which may hold its children in either of two fields.
 */
package app.torq.filter

import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.stacksection.TQStackSectionViewData

internal object StackSectionStrategy : ContainerFilterStrategy<TQStackSectionViewData> {
    override val type = TQStackSectionViewData::class.java

    /**
     * Prefers a non-empty children list, then childrenList, then an empty list. For example, empty
     * children with a childrenList of three yields those three.
     */
    override fun childrenOf(container: TQStackSectionViewData): List<TQTypeBase> =
        container.children?.takeIf { it.isNotEmpty() }
            ?: container.childrenList
            ?: emptyList()

    override fun filterChildren(container: TQStackSectionViewData, filteredChildren: List<TQTypeBase>): TQStackSectionViewData? {
        if (filteredChildren.isEmpty()) return null
        // The filtered list goes into each field that was non-null, so both are replaced when both
        // were set. The paddings are then carried over to the copy explicitly.
        return container.copy(
            children = if (container.children != null) filteredChildren else null,
            childrenList = if (container.childrenList != null) filteredChildren else null
        ).also {
            it.startPadding = container.startPadding
            it.endPadding = container.endPadding
        }
    }
}
