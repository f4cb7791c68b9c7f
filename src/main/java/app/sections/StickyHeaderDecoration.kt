/*
 * Decides on each draw pass over a RecyclerView whether a header item has scrolled past the top,
 * and tells the callback to show or hide a sticky copy. The header position is asked for once and
 * cached. Staggered grids compare the first span's first visible position with it, and regular
 * grids compare the first visible item position. Other layout managers get no callbacks.
 */
package app.sections

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StickyHeaderDecoration(private val mListener: StickyHeaderCallback?)
    : RecyclerView.ItemDecoration()  {

    /**
     * Cached header position. While it is -1 the lookup is repeated on every draw, so a callback
     * that keeps returning -1 is asked again each frame.
     */
    private var stickyPosition: Int = -1

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (stickyPosition == -1) {
            // The listener must be non-null on the first draw, when the position is still unknown.
            stickyPosition = mListener!!.getHeaderPosition()
        }
        if (parent.layoutManager is StaggeredGridLayoutManager) {
            val manager = parent.layoutManager
            // The manager fills this array with one first-visible position per span and needs at
            // least one slot per span, so two spans is the most it can hold. The starting values
            // are overwritten.
            val firstVisible = (manager as? StaggeredGridLayoutManager)?.findFirstVisibleItemPositions(
                IntArray(2).also {
                    it[0] = stickyPosition
                    it[1] = stickyPosition
                })
            // A first-span value of -1 means nothing is visible, and that case also shows the
            // sticky header.
            if ((firstVisible != null && firstVisible.first() >= stickyPosition) ||
                (firstVisible != null && firstVisible.first() == -1)) {
                mListener?.onStickyShown()
            } else {
                mListener?.onStickyHidden()
            }
        } else if (parent.layoutManager is GridLayoutManager) {
            parent.getChildAt(0)?.let {
                val position = parent.getChildAdapterPosition(it)
                if (position != RecyclerView.NO_POSITION) {
                    val first = (parent.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition()
                    if (first != null) {
                        // Example: with the header at 4, a first visible item of 4 gives 5 > 4 and
                        // shows the sticky header, while 3 gives 4, which hides it.
                        if (first == -1 && position + 1 > stickyPosition) {
                            mListener?.onStickyShown()
                        } else if ((first+1) > stickyPosition) {
                            mListener?.onStickyShown()
                        } else if ((first) > stickyPosition) {
                            mListener?.onStickyShown()
                        } else {
                            mListener?.onStickyHidden()
                        }
                    } else {
                        mListener?.onStickyHidden()
                    }
                }
            }
        }
    }
}
