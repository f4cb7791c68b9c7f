package com.sollatra.torq_android_shared.widget.flowgrid

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * View data holding a list of child widgets, exposed as a many-child selection, plus an integer
 * filler defaulting to 0; the id defaults to a fresh random UUID.
 */
data class TQFlowGridColumnListViewData(
    override val type: String? = null,
    override var id: String = UUID.randomUUID().toString(),
    val childrenList: List<TQTypeBase> = emptyList(),
    val filler: Int = 0
) : TQTypeBase(type) {
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(childrenList)
}
