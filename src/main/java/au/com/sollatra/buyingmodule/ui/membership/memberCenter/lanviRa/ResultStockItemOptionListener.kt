package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import listing.ListItem
import cj.ResultStockItemViewData
import app.action.viewdata.ActionCallbackSaveCarDetail
import od.DialogOptionListener

class ResultStockItemOptionListener internal constructor(
    private val listItem: ListItem,
    private val position: Int,
    private val fragment: SavedCarFragment
) : DialogOptionListener {
    override fun onAcceptOption() {
        // The position is set first so that removeItem receives the item already carrying it.
        listItem.setPosition(position)
        fragment.getResultAdapter().removeItem(listItem)
        fragment.showLoaderAfterLoadMoreCall()
        // The row has already left the adapter before the delete request is made.
        val savedCarViewModel = fragment.savedCarViewModel
        // listItem must be a ResultStockItemViewData, or this cast throws.
        savedCarViewModel.deleteSavedCarItem(
            listItem as ResultStockItemViewData,
            ActionCallbackSaveCarDetail.create()
        )
    }
}
