/*
 * Holds a page flow stack's children, flow properties, and pagination and tablet-layout flags.
 */
package com.sollatra.torq_android_shared.widget.pageflowstack

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.listing.TQFlowPropsViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPageFlowStackViewData(
    type: String? = "PageFlowStack",
    override val partialId: String? = null,
    var childrenList: List<TQTypeBase> = emptyList(),
    var flowPropsData: TQFlowPropsViewData? = null
) : TQTypeBase(type) {

    var canPaginate: Boolean = false
    var paginationId: String? = null
    var useTabletDesign: Boolean = false
    /**
     * Recomputed on each read, so it always wraps the current childrenList, even after that list
     * is reassigned.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(childrenList)
}
