/*
 * Holds a caller-supplied type string and one required child widget for a navigation feature.
 */
package com.sollatra.torq_android_shared.widget.navigationbar.navfeature.complextitle

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQComplexTitleNavFeatureViewData(
    override val type: String?,
    val child: TQTypeBase,
) : TQTypeBase(type) {

    /**
     * Always reports exactly one child, since child is non-null.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.One(child)
}
