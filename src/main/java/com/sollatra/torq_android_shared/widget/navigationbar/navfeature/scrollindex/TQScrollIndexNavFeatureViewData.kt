/*
 * Describes a scroll index navigation feature as an optional list of index items, buildable with
 * no arguments.
 */
package com.sollatra.torq_android_shared.widget.navigationbar.navfeature.scrollindex

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.newrelic.agent.android.instrumentation.Instrumented
import scrollindex.TQScrollIndexItemViewData as ScrollIndexItemViewData
import java.util.UUID

@Instrumented
data class TQScrollIndexNavFeatureViewData(
    override val type: String? = "ScrollIndexNavFeature",
    override var id: String = UUID.randomUUID().toString(),
    val items: List<ScrollIndexItemViewData>? = null,
) : TQTypeBase(type) {

    /**
     * Always null: the items list is not reported through childSelection.
     */
    override val childSelection: ChildSelection?
        get() = null
}
