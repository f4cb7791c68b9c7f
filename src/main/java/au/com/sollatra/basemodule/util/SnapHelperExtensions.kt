package au.com.sollatra.basemodule.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Attaches [snapHelper] to the RecyclerView and adds a [SnapOnScrollListener] that reports
 * snap position changes to [onSnapPositionChangeListener].
 */
fun RecyclerView.attachSnapHelper(
    snapHelper: SnapHelper, behavior: SnapOnScrollListener.Behavior, onSnapPositionChangeListener: OnPositionChangedListener
) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(
        SnapOnScrollListener(snapHelper, behavior, onSnapPositionChangeListener)
    )
}

/**
 * Returns the current snap position of the RecyclerView considering the SnapHelper used.
 */
fun SnapHelper.findSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return -1
    val snapView = findSnapView(layoutManager) ?: return -1
    return layoutManager.getPosition(snapView)
}
