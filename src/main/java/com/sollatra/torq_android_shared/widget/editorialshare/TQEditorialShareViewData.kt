/*
 * Describes a share widget with a type tag, two independent optional actions (shareAction and
 * action) and an optional placement.
 */
package com.sollatra.torq_android_shared.widget.editorialshare

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.domain.mapper.editorial_share.SharePlacement
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("ArrayInDataClass")
@Instrumented
data class TQEditorialShareViewData(
    override var type: String?,
    val shareAction: TQActionViewData?,
    val action: TQActionViewData?,
    val placement: SharePlacement?,
) : TQTypeBase(type) {
    /**
     * Fixed to null, so nothing below this widget is reported as a child.
     */
    override val childSelection: ChildSelection? = null
}
