package au.com.sollatra.buyingmodule.ui.stock.sortMethods

import au.com.sollatra.buyingmodule.ui.stock.sortMethods.model.ShowGroupItem

/**
 * Told by the sort sheets which sort option the user picked, before the sheet closes.
 */
interface SortGroupSelectionListener {
    fun onSortGroupSelected(showGroupItem: ShowGroupItem)
}
