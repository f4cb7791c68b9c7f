/*
 * Describes a drill-down widget: label, optional action and suffix, child widgets, selected items
 * and a toolbar. The mutable sizeType starts as FULL and can be reassigned only from inside this
 * class.
 */
package com.sollatra.torq_android_shared.widget.drilldown

import androidx.compose.foundation.layout.PaddingValues
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.drilldown.toolbar.TQDrillDownToolbarViewData

data class TQDrillDownViewData(
    override val type: String?,
    override var id: String,
    val level: String?,
    val suffix: TQTypeBase?,
    val label: String?,
    val action: TQActionViewData?,
    private val trackableValueId: String,
    val children: List<TQTypeBase>?,
    val selectedItems: List<TQDrillDownSelectedItemViewData>?,
    val toolbar: TQDrillDownToolbarViewData?
) : TQTypeBase(type) {


    // True when the action carries data with a non-empty post back value
    fun hasActionLabel(): Boolean {
        // A missing action, missing data and an empty post-back string all give false.
        return !action?.data?.postBack.isNullOrEmpty()
    }

    override val childSelection: ChildSelection
        get() = ChildSelection.Many(listOfNotNull(suffix) + (children ?: emptyList()))

    val customPadding: PaddingValues? = null


    var isDrillDownContainer = false

    var sizeType: SizeType = SizeType.FULL
        private set
}
