/*
 * Cancels a drag on a single-axis RecyclerView when the finger moved mostly across that axis.
 * Touch interception records the active pointer's origin and its movement from there. When the
 * scroll state then goes from idle to dragging, those deltas decide whether stopScroll is called.
 * Both listener roles must be added to the same RecyclerView.
 */
package au.com.sollatra.basemodule.util

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Make the RecyclerView lock into one dimension at a time
 */
internal class ScrollDirectionLock : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    private var initialX = 0
    private var initialY = 0
    private var deltaX = 0
    private var deltaY = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                activePointerId = e.getPointerId(0)
                // Adding 0.5f before toInt rounds a coordinate to the nearest pixel. For example,
                // 10.6 becomes 11.
                initialX = (e.x + 0.5f).toInt()
                initialY = (e.y + 0.5f).toInt()
            }
            // A newly pressed finger becomes the tracked pointer, and its position becomes the new
            // origin.
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                activePointerId = e.getPointerId(actionIndex)
                initialX = (e.getX(actionIndex) + 0.5f).toInt()
                initialY = (e.getY(actionIndex) + 0.5f).toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(activePointerId)
                // The deltas freeze once dragging starts, so the state check sees the movement
                // that started the drag.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    val x = (e.getX(index) + 0.5f).toInt()
                    val y = (e.getY(index) + 0.5f).toInt()

                    deltaX = x - initialX
                    deltaY = y - initialY
                }
            }
        }

        // Always returning false means the list still handles every touch as usual.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState

        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return

            val canScrollHorizontally = layoutManager.canScrollHorizontally()
            val canScrollVertically = layoutManager.canScrollVertically()

            // Layout managers that scroll both ways or neither way are left alone.
            if (canScrollHorizontally != canScrollVertically) {

                // For example, on a horizontal list with deltaX 5 and deltaY 20, 20 is greater
                // than 5, so the drag is stopped.
                val stopScroll = (canScrollHorizontally && abs(deltaY) > abs(deltaX)) ||
                        (canScrollVertically && abs(deltaX) > abs(deltaY))

                if (stopScroll) {
                    recyclerView.stopScroll()
                }

            }

        }
    }
}
