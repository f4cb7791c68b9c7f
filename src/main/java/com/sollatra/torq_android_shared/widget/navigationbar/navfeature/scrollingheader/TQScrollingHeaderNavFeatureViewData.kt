/*
 * Describes a scrolling header navigation feature holding an optional child widget, with defaults
 * for every field.
 */
package com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollingheader

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID

@Instrumented
data class TQScrollingHeaderNavFeatureViewData(
    override val type: String? = "ScrollingHeaderNavFeature",
    override var id: String = UUID.randomUUID().toString(),
    val child: TQTypeBase? = null,
) : TQTypeBase(type) {

    /**
     * One child when set; null when child is null.
     */
    override val childSelection: ChildSelection?
        get() = child?.let { ChildSelection.One(child = it) }
}
