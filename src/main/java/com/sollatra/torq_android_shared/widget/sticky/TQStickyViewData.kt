/*
 * Wraps at most one child widget under a sticky node.
 */
package com.sollatra.torq_android_shared.widget.sticky

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQStickyViewData(
    override val type: String?,
    val child: TQTypeBase?
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() {
        // A null child gives null rather than an empty selection, so the node reports no children.
        return child?.let { ChildSelection.One(it) }
    }
}
