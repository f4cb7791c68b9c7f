package au.com.sollatra.coremodule.media

// Only the listing detail screen uses it.
/**
 * The photos of the listing open in the detail screen, kept for its gallery and zoom screens
 * while they are open; the detail screen clears it when it goes.
 */
object StockMediaCache {
    private val images = ArrayList<String>()

    fun clear() = images.clear()
}
