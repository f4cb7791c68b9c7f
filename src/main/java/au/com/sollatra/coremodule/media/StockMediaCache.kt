package au.com.sollatra.coremodule.media

// Written by buying-stock2 for stock/detail (owner: misc): absent from the tree, only the listing detail screen uses it.
/**
 * The photos of the listing open in the detail screen, kept for its gallery and zoom screens
 * while they are open; the detail screen clears it when it goes.
 */
object StockMediaCache {
    private val images = ArrayList<String>()

    fun clear() = images.clear()
}
