package au.com.sollatra.basemodule.widget.grid

import androidx.recyclerview.widget.GridLayoutManager

// Only the listing detail screen uses it.
/**
 * A grid's span lookup whose span indexes are cached, so a long list does not recompute every
 * row's position in its row on each layout pass.
 */
abstract class SpanSizeLookupCompat : GridLayoutManager.SpanSizeLookup() {
    init {
        isSpanIndexCacheEnabled = true
    }
}
