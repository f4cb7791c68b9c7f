package au.com.sollatra.buyingmodule.ui.stock.detail.adapter

/** Told when the list's sticky tab header should show (its tab row scrolled out of view) or hide. */
interface HeaderVisibilityListener {
    fun showStickyHeader()
    fun hideStickyHeader()
}
