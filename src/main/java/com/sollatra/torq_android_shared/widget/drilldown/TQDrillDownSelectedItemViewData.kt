package com.sollatra.torq_android_shared.widget.drilldown

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import java.io.Serializable

/**
 * A value chosen in a drill-down (a make, then its models...): the label shown, the action that
 * opens it, the action that removes it, and the nested values and children chosen under it.
 */
data class TQDrillDownSelectedItemViewData(
    val label: String? = null,
    val action: TQActionViewData? = null,
    val removeAction: TQActionViewData? = null,
    val values: List<TQDrillDownSelectedItemViewData>? = null,
    val children: List<TQDrillDownSelectedItemViewData>? = null
) : Serializable
