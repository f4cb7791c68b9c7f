package au.com.sollatra.buyingmodule.ui.stock.sortMethods.model

import java.io.Serializable

/**
 * One option of a sort response (app.sortresults.SortResultItemMapper): the [label] shown, the
 * [value] sent back as the sort, and whether the server marked it as the current sort. The sort
 * sheets move the selection in place, so [isSelected] can change.
 */
data class SortResultItemViewData(
    val label: String? = null,
    val value: String? = null,
    var isSelected: Boolean = false
) : Serializable
