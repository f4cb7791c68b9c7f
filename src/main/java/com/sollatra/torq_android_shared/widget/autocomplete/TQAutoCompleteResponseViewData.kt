/*
 * Holds an autocomplete result: an optional empty-state widget, a list of suggestion items and an
 * optional partialId.
 */
package com.sollatra.torq_android_shared.widget.autocomplete

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQAutoCompleteResponseViewData(
    val emptyState: TQTypeBase? = null,
    val items: List<TQAutoCompleteResponseItemViewData>? = null,
    override val partialId: String? = null
) : TQTypeBase() {

    /**
     * This is always a Many selection, with emptyState first if present and then every item. With
     * both null the list is empty, and an emptyState plus two items gives three entries.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(listOfNotNull(emptyState) + items.orEmpty())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TQAutoCompleteResponseViewData) return false

        if (this.emptyState != other.emptyState) return false
        // List equality is element-wise and order-sensitive, and relies on each item's equals.
        if (this.items != other.items) return false
        if (this.partialId != other.partialId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = emptyState?.hashCode() ?: 0
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (partialId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TQAutoCompleteResponseViewData(emptyState=$emptyState, items=$items, partialId=$partialId)"
    }
}
