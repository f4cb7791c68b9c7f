/*
 * Models one table cell that wraps at most one child view, and defaults its type tag to
 * EditorialTableCell.
 */
package com.sollatra.torq_android_shared.widget.editorial_table

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialTableCellViewData(
    override val type: String? = "EditorialTableCell",
    val child: TQTypeBase? = null,
) : TQTypeBase(type = type) {

    /**
     * With no child this returns null rather than One.
     */
    override val childSelection: ChildSelection?
        get() = child?.let { ChildSelection.One(it) }
}
