/*
 * Describes a whole accordion: a list of items, a required size string, optional multiple and
 * padding flags, and an initiallyOpened list of strings.
 */
package com.sollatra.torq_android_shared.widget.accordion

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQAccordionViewData(
    override var type: String? = "Accordion",
    override var id: String = UUID.randomUUID().toString(),
    override var fieldId: String = UUID.randomUUID().toString(),
    val children: List<TQAccordionItemViewData> = listOf(),
    val size:String,
    val multiple: Boolean? = null,
    val noPadX: Boolean? = null,
    val initiallyOpened:List<String> = emptyList()

) : TQTypeBase(type = type) {
    /**
     * Hands every item to ChildSelection.Many, so code walking the tree can reach each item and
     * the item's own children.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(children)
}
