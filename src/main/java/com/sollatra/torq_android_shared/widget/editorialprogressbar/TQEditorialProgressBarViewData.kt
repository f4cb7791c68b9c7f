/*
 * Carries a progress bar widget's type tag, an optional max, a non-null value and an optional
 * color string.
 */
package com.sollatra.torq_android_shared.widget.editorialprogressbar

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Suppress("ArrayInDataClass")
@Instrumented
data class TQEditorialProgressBarViewData(
    override var type: String?,
    val max: Int?,
    val value: Float,
    val color: String?,
) : TQTypeBase(type) {
    /**
     * Always null, so this widget reports no children.
     */
    override val childSelection: ChildSelection? = null
}
