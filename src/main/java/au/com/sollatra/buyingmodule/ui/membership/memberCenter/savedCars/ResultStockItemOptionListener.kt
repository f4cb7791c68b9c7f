/*
 * When the dialog option is accepted, removes the saved car row at once, shows the loader and asks
 * the view model to delete the item.
 */
package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedCars

import listing.ListItem
import au.com.sollatra.buyingmodule.ui.stock.listing.model.ResultStockItemViewData
import app.action.viewdata.ActionCallbackSaveCarDetail
import au.com.sollatra.bellobasemodule.util.dialog.BottomSheetDialogManagerListener as DialogOptionListener

class ResultStockItemOptionListener internal constructor(
    private val listItem: ListItem,
    private val position: Int,
    private val fragment: SavedCarFragment
) : DialogOptionListener {
    override fun onAcceptOption() {
        // Stamps the row index on the item before the adapter and view model receive it.
        listItem.position = position
        fragment.resultAdapter.removeItem(listItem)
        fragment.showLoaderAfterLoadMoreCall()
        val savedCarViewModel = fragment.savedCarViewModel
        // The item must be a ResultStockItemViewData, or the cast throws.
        savedCarViewModel.deleteSavedCarItem(
            listItem as ResultStockItemViewData,
            ActionCallbackSaveCarDetail.create()
        )
    }
}
