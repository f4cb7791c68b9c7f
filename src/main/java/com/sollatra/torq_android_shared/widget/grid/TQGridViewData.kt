/*
 * Describes a grid widget and reports its items to the base type as a many-child selection.
 */
package com.sollatra.torq_android_shared.widget.grid

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.grid.item.TQGridItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQGridViewData(
    override val type: String? = "Grid",
    val gridItems: List<TQGridItemViewData>? = null,
    val cols: HashMap<String, Int>? = null,
    val columnGap: HashMap<String, String>? = null,
    rowGap: HashMap<String, String>? = null,
    val isFullScreen: Boolean = true
) : TQTypeBase(type) {

    /**
     * Set from the constructor argument, and only this class can reassign it.
     */
    var rowGap: HashMap<String, String>? = rowGap
        private set

    /**
     * Null when gridItems is null, but an empty list still gives a Many selection.
     */
    override val childSelection: ChildSelection?
        get() = gridItems?.let {
            ChildSelection.Many(it)
        }
}
