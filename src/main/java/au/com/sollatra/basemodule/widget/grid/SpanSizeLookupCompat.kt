package au.com.sollatra.basemodule.widget.grid

import androidx.recyclerview.widget.GridLayoutManager

// Written by buying-stock2 for stock/detail (owner: base): absent from the tree, only the listing detail screen uses it.
/**
 * A grid's span lookup whose span indexes are cached, so a long list does not recompute every
 * row's position in its row on each layout pass.
 */
abstract class SpanSizeLookupCompat : GridLayoutManager.SpanSizeLookup() {
    init {
        isSpanIndexCacheEnabled = true
    }
}
