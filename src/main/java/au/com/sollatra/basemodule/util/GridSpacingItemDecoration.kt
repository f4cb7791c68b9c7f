package au.com.sollatra.basemodule.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces grid items so every gap is spacing pixels wide. includeEdge also puts spacing on the
 * outer edges. Items with a negative position get no offsets.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private var spanCount: Int,
    private val includeEdge: Boolean,
    private val headerNum: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int
        val column: Int
        val lp = view.layoutParams
        if (lp is GridLayoutManager.LayoutParams) {
            position =
                parent.getChildAdapterPosition(view) - headerNum // item position
            val spanIndex: Int = lp.spanIndex
            val parentLayoutManager: RecyclerView.LayoutManager? = parent.layoutManager
            // Grid layout params imply a GridLayoutManager. Any other manager makes this cast
            // throw.
            val layoutManager = parentLayoutManager as GridLayoutManager
            // Overwrites the constructor spanCount, so later calls use the live span count.
            // headerNum is subtracted on this path too.
            spanCount = layoutManager.spanCount
            column = spanIndex // item column
        } else {
            // Header rows give a negative position and fall to the zero-offset branch.
            position = parent.getChildAdapterPosition(view) - headerNum // item position
            column = position % spanCount // item column
        }

        if (position >= 0) {
            if (includeEdge) {
                // With spacing 12 and 3 columns, left/right are 12/4, 8/8 and 4/12, so each inner
                // gap is 4+8 = 12. Integer division truncates when spacing is not a multiple of
                // spanCount.
                outRect.left =
                    spacing - column * spacing / spanCount // spacing - column * ((1f / spanCount) * spacing)
                outRect.right =
                    (column + 1) * spacing / spanCount // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing
                }
                outRect.bottom = spacing // item bottom
            } else {
                // With spacing 12 and 3 columns, left/right are 0/8, 4/4 and 8/0, so the outer
                // edges get nothing.
                outRect.left = column * spacing / spanCount // column * ((1f / spanCount) * spacing)
                outRect.right =
                    spacing - (column + 1) * spacing / spanCount // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing // item top
                }
            }
        } else {
            outRect.left = 0
            outRect.right = 0
            outRect.top = 0
            outRect.bottom = 0
        }
    }

}
