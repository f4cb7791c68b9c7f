/*
 * Adds one ScrollDirectionLock as both touch and scroll listener so they share state.
 */
package au.com.sollatra.basemodule.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.installScrollDirectionLock() {
    val lock = ScrollDirectionLock()
    addOnItemTouchListener(lock)
    addOnScrollListener(lock)
}
