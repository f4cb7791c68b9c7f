package au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa

import listing.ListItem
import cj.ResultStockItemViewData
import app.action.viewdata.ActionCallbackSaveCarDetail
import od.DialogOptionListener

class ItemOptionListener internal constructor(
   private val listItem: ListItem,
   private val position: Int,
   private val fragment: SavedCarFragment
): DialogOptionListener {
    override fun onAcceptOption() {
        // The position is set first so that removeItem receives the item already carrying it.
        listItem.setPosition(position)
        fragment.getResultAdapter().removeItem(listItem)
        fragment.showLoaderAfterLoadMoreCall()
        // listItem must be a ResultStockItemViewData; any other ListItem throws ClassCastException
        // here.
        fragment.savedCarViewModel.deleteSavedCarItem(
            listItem as ResultStockItemViewData,
            ActionCallbackSaveCarDetail.create()
        )
    }
}
