package app.sortmodel

import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.SortResultItemViewData
import java.io.Serializable

/** A titled group of sort options as the sort sheets show it. */
data class SortResultGroupViewData(
    val title: String? = null,
    val items: List<SortResultItemViewData?>? = null
) : Serializable
