/*
 * Turns each scroll offset into one of three states and calls onStateChanged only when the state
 * differs from the last one reported, so steady scrolling produces no repeated calls.
 */
package au.com.sollatra.sellmodule.listener

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Tells when a collapsing app bar changes between expanded (0), collapsed (1) and in between (2), once per change.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a bar whose first reported offset is partial triggers no callback.
     */
    private var currentState = IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> EXPANDED
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> COLLAPSED
            else -> IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: Int)

    companion object {
        const val EXPANDED = 0
        const val COLLAPSED = 1
        const val IDLE = 2
    }
}
