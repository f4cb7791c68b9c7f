/*
 * Describes a grid item that wraps at most one child widget plus an optional span map, and offers
 * that child as its single child selection.
 */
package com.sollatra.torq_android_shared.widget.grid.item

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQGridItemViewData(
    override val type: String? = "GridItem",
    val child: TQTypeBase? = null,
    val span: HashMap<String, Int>? = null
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() {
        // A null child gives a null selection rather than a One.
        return child?.let { ChildSelection.One(it) }
    }
}
