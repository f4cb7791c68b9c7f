package holders

import au.com.sollatra.buyingmodule.ui.merlin.listing.model.StockListingRequestData

/**
 * What the Merlin results screens leave for the next one: the signed-in session and saved search
 * they were showing, the request a destroyed results screen was showing, and whether the first-time
 * search has been opened.
 */
object MerlinStockListingViewDataHolder {
    var sessionAuth: String? = null
    var savedSearch: String? = null
    var isFirstTimeSearch: Boolean = false

    private var request: StockListingRequestData? = null

    val stockListingRequest: StockListingRequestData?
        get() = request

    fun setStockListingRequest(stockListingRequest: StockListingRequestData?) {
        request = stockListingRequest
    }
}
