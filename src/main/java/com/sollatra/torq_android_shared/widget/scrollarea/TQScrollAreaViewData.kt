package com.sollatra.torq_android_shared.widget.scrollarea

import androidx.compose.foundation.gestures.Orientation

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TQScrollAreaViewData(
    override var type: String? = "ScrollArea",
    val orientation: Orientation = Orientation.Vertical,
    val child: TQTypeBase? = null,
    val childrenList: List<TQTypeBase>? = null,
    val hasScrollableChild: Boolean = false,
    val footer: TQTypeBase? = null
) : TQTypeBase(type) {

    override val childSelection: ChildSelection
        get() {
        // child and footer come first, each only when set, then childrenList in its own order. A
        // null childrenList adds nothing.
        return ChildSelection.Many(
            children = listOfNotNull(child, footer) + (childrenList ?: emptyList())
        )
    }
}
