package au.com.sollatra.buyingmodule.ui.stock.detail

/** Told when the listing detail has handled a result that came back from a screen it opened. */
interface StockDetailResultCallback {
    fun onResultOk()
    fun onResultCancelled()
}
