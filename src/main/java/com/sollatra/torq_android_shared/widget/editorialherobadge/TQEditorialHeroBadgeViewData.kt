/*
 * Holds the data for a hero badge widget (a type tag, an optional action, one optional nested
 * widget and a label), and reports that nested widget as its single child.
 */
package com.sollatra.torq_android_shared.widget.editorialherobadge

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("ArrayInDataClass")
@Instrumented
data class TQEditorialHeroBadgeViewData(
    override var type: String?,
    val action: TQActionViewData?,
    val child: TQTypeBase?,
    val ariaLabel: String?,
) : TQTypeBase(type) {
    /**
     * Recomputed on each read: null when child is null, otherwise child wrapped in
     * ChildSelection.One.
     */
    override val childSelection: ChildSelection?
        get() = child?.let { ChildSelection.One(it) }
}
