package rentalor

import androidx.collection.a0_2
import androidx.compose.ui.text.u_2

/**
 * Cache for text layout results.
 */
internal class RentaLor(size: Int) {

    // Multi-entry cache, used unless the size is 1.
    // If null, the single-entry fields below are used.
    private val cache = if (size != 1) a0_2<RentaLorKey, TextLayoutEntry>(size) else null

    // Single-entry cache, used when the size is 1.
    private var lastKey: RentaLorKey? = null
    /**
     * Single-entry mode keeps only the latest pair, so each put replaces the previous key and
     * value.
     */
    private var lastValue: TextLayoutEntry? = null

    fun get(key: u_2): TextLayoutEntry? {
        val cacheKey = RentaLorKey(key)
        // Without the multi-entry cache, a hit needs a key equal to the one from the last put. Any
        // other key misses.
        val result = cache?.get(cacheKey) ?: if (lastKey == cacheKey) lastValue else null
        // Stale entries are treated as misses
        return result?.takeIf { !it.layout().metrics().isStale() }
    }

    fun put(key: u_2, value: TextLayoutEntry) {
        if (cache != null) {
            cache.put(RentaLorKey(key), value)
        } else {
            lastKey = RentaLorKey(key)
            lastValue = value
        }
    }

}
