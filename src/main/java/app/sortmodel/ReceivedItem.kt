package app.sortmodel

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import java.io.Serializable

/** The sort options of a screen as the sort sheets show them, with the tracking they send. */
data class ReceivedItem(
    val items: List<SortResultItemViewData?>? = null,
    val groups: List<SortResultGroupViewData>? = null,
    val trackingData: TrackingViewData? = null
) : Serializable
