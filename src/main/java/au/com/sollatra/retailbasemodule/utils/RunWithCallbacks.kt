package au.com.sollatra.retailbasemodule.utils

/**
 * Runs [block]; when it throws, runs [onFailure] instead. The saved-searches list binds its
 * adapter's paging state this way and falls back to "no more pages" when that fails.
 */
fun runWithCallbacks(block: () -> Unit, onFailure: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        onFailure()
    }
}
