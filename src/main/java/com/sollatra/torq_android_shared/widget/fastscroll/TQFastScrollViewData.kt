/*
 * Holds the sections of a fast-scroll list, along with go-to entries that pair an item with an
 * Int, and exposes the sections as its children. When the object is built, it records which
 * section to scroll to first.
 */
package com.sollatra.torq_android_shared.widget.fastscroll

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.multiselect.TQMultiSelectViewData
import mappers.partialview.unwrapPaddedBox
import java.util.UUID

data class TQFastScrollViewData(
    override val type: String? = "FastScroll",
    override var id: String = UUID.randomUUID().toString(),
    val stackSectionList: MutableList<TQTypeBase> = ArrayList(),
    val goToList: MutableList<Pair<TQTypeBase, Int>> = ArrayList()
    ) : TQTypeBase() {

    override val childSelection: ChildSelection
        get() = ChildSelection.Many(stackSectionList)

    var showIndexesList: Boolean = true
    /**
     * Computed once, when the object is constructed, so sections added to stackSectionList later
     * don't change it. It is null when no section qualifies.
     */
    val scrollToOnStart = stackSectionList.findFirstMultiSelectIndex()
    
    // Index of the first multi-select section that has a selection, or null if there is none.
    private fun List<TQTypeBase>.findFirstMultiSelectIndex(): Int? {
        return indexOfFirst { item ->
            val unwrapped = item.unwrapPaddedBox()
            unwrapped is TQMultiSelectViewData && unwrapped.hasSelection
        }.takeIf { it >= 0 }
    }

    val isStatic: Boolean = false
}
