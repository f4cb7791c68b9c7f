package au.com.sollatra.basemodule.widget.adapter

import androidx.recyclerview.widget.GridLayoutManager

/** A grid's span lookup whose span indexes can be cached (the rows' spans don't change while shown). */
abstract class CustomSpanSize : GridLayoutManager.SpanSizeLookup() {

    /** Caches the span and span-group indexes, so long lists don't recount them on each layout. */
    fun enableCache() {
        isSpanIndexCacheEnabled = true
        isSpanGroupIndexCacheEnabled = true
    }
}
