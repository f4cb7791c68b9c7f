/*
 * Describes a drill-down toolbar as view data with an optional search text field and an optional
 * segmented control, and exposes whichever of them are present as its children.
 */
package com.sollatra.torq_android_shared.widget.drilldown.toolbar

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.segmentedcontrol.TQSegmentedControlViewData
import com.sollatra.torq_android_shared.widget.textfield.TQTextFieldViewData
import java.util.UUID

data class TQDrillDownToolbarViewData(
    override val type: String? = "DrillDownToolbar",
    override var id: String = UUID.randomUUID().toString(),
    val searchTextField: TQTextFieldViewData? = null,
    val segmentControl: TQSegmentedControlViewData? = null,
): TQTypeBase(type) {

    /**
     * The search field comes first when both exist, and with neither the list is empty.
     */
    override val childSelection: ChildSelection
        get() {
        return ChildSelection.Many(listOfNotNull(searchTextField, segmentControl))
    }
}
