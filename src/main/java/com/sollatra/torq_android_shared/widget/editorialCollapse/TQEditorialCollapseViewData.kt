/*
 * Carries a collapsible block's children, an Int threshold and a collapsed flag, and reports the
 * children to TQTypeBase through ChildSelection.
 */
package com.sollatra.torq_android_shared.widget.editorialCollapse

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQEditorialCollapseViewData(
    override val type: String?,
    val childrenList: List<TQTypeBase>,
    val threshold: Int,
    val collapsed: Boolean,
) : TQTypeBase(type) {

    /**
     * Rebuilt on each read, and never null: an empty childrenList still gives Many.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(childrenList)
}
