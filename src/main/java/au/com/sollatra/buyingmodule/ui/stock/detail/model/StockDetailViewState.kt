package au.com.sollatra.buyingmodule.ui.stock.detail.model

/**
 * The detail screen's view state kept by its view model: whether the item menu (share, report) shows.
 */
data class StockDetailViewState(
    var itemMenuVisible: Boolean? = null
)
