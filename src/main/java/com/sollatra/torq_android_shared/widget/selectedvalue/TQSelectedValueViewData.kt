/*
 * Carries a selected value's label and optional remove action as a TQTypeBase node of type
 * "SelectedValue" with no child selection.
 */
package com.sollatra.torq_android_shared.widget.selectedvalue

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQSelectedValueViewData(
    override val type: String? = "SelectedValue",
    override var id: String = UUID.randomUUID().toString(),
    val label: String? = null,
    val removeAction: TQActionViewData? = null
) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null
}
