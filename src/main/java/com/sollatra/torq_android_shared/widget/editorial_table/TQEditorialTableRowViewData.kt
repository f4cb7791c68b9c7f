/*
 * Models a table row as a nullable list of cells, and defaults its type tag to EditorialTableRow.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialTableRowViewData(
    override val type: String? = "EditorialTableRow",
    val children: List<TQEditorialTableCellViewData>? = null,
) : TQTypeBase(type = type) {

    /**
     * Null only when children is null; an empty list still yields Many.
     */
    override val childSelection: ChildSelection?
        get() = children?.let { ChildSelection.Many(it) }
}
