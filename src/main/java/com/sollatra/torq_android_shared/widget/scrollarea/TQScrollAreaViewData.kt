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

    override fun getChildSelection(): ChildSelection {
        // child and footer always come first, either of them possibly null, then childrenList in
        // its own order. A null childrenList adds nothing, so the list always has at least two
        // entries.
        return ChildSelection.Many(
            manyChildren = listOf(child, footer) + (childrenList ?: emptyList())
        )
    }
}
