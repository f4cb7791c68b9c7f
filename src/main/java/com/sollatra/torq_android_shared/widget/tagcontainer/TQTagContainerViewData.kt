/*
 * Holds a group of tags, with a wrap, scroll or none variant and a row limit, and exposes every
 * tag as its children.
 */
package com.sollatra.torq_android_shared.widget.tagcontainer

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQTagContainerViewData(
    override var type: String? = "TagContainer",
    override var id: String = UUID.randomUUID().toString(),
    val variant: TagContainerVariant = TagContainerVariant.NONE,
    val maxDisplayRows: Int,
    val children: List<TQTagViewData>
) : TQTypeBase(type) {
    /**
     * Always ChildSelection.Many, even when children is empty.
     */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(children)
}
