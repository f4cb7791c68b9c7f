package au.com.sollatra.buyingmodule.ui.stock.detail.event

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/**
 * What the detail screen is told by its view model: an action of the listing (a button, a link, a
 * share, a report) was picked and is to be tracked and run.
 */
sealed class StockDetailEvent {
    class ActionClicked(val action: ActionViewData) : StockDetailEvent()
}
