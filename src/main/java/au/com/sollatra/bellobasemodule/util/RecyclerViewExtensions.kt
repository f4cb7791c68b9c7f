package au.com.sollatra.bellobasemodule.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.bellobasemodule.widget.swipemenulayout.SwipeMenuLinearLayoutManager
import kotlin.math.abs

/**
 * A drag on the list either scrolls it or swipes a row sideways, never both: once a drag goes more
 * sideways than down, the list holds its scrolling (through its [SwipeMenuLinearLayoutManager])
 * until the finger lifts.
 */
fun RecyclerView.enforceSingleScrollDirection() {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        private var startX = 0f
        private var startY = 0f

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            val manager = rv.layoutManager as? SwipeMenuLinearLayoutManager ?: return false
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = e.x
                    startY = e.y
                    manager.isScrollEnabled = true
                }
                MotionEvent.ACTION_MOVE ->
                    if (abs(e.x - startX) > abs(e.y - startY)) manager.isScrollEnabled = false
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> manager.isScrollEnabled = true
            }
            return false
        }
    })
}
