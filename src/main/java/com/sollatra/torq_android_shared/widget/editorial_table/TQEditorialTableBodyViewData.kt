/*
 * Models a table body as a nullable list of rows, and defaults its type tag to EditorialTableBody.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialTableBodyViewData(
    override val type: String? = "EditorialTableBody",
    val children: List<TQEditorialTableRowViewData>? = null,
) : TQTypeBase(type = type) {

    /**
     * Null only when children is null; an empty list still yields Many.
     */
    override val childSelection: ChildSelection?
        get() = children?.let { ChildSelection.Many(it) }
}
