/*
 * Configures a skeleton placeholder node of type "skeleton"; by default it is a medium rectangle,
 * not full width, with a minimum of one line.
 */
package com.sollatra.torq_android_shared.widget.skeleton

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQSkeletonViewData(
    override val type: String? = "skeleton",
    val variant: SkeletonVariant? = SkeletonVariant.RECTANGLE,
    val size: SizeTranslate? = SizeTranslate.MEDIUM,
    val isFullWidth: Boolean = false,
    val minLines: Int = 1,
    val height: Int? = null,
    val borderRadius: Float? = null
) : TQTypeBase(type = type) {

    /**
     * Returns null on every read, so the skeleton has no child selection.
     */
    override val childSelection: ChildSelection?
        get() = null

}
