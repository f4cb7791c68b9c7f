/*
 * Holds a label, share title, share description and two actions for a shared widget. Every field
 * is nullable with no default, so each must be passed.
 */
package com.sollatra.torq_android_shared.widget.stock_shared

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQStockSharedViewData(
    override val type: String?,
    val label: String?,
    val shareTitle: String?,
    val shareAction: TQActionViewData?,
    val action: TQActionViewData?,
    val shareDescription: String?
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() {
        // Always null: neither action is exposed as a child.
        return null
    }
}
