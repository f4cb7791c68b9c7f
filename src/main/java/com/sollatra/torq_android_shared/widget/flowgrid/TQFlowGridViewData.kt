package com.sollatra.torq_android_shared.widget.flowgrid

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import java.util.UUID

/**
 * View data whose type defaults to "FlowGrid" and whose children are exposed as a many-child
 * selection; each instance gets a random UUID id unless one is given.
 */
data class TQFlowGridViewData(
    override val type: String? = "FlowGrid",
    override var id: String = UUID.randomUUID().toString(),
    val childrenList: List<TQTypeBase> = emptyList()
) : TQTypeBase(type) {
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(childrenList)
}
