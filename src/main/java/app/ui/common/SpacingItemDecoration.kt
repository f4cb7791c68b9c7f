package app.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import au.com.sollatra.basemodule.R

class SpacingItemDecoration(
    context: Context,
    private var horizontalSpacing: Int,
    private var verticalSpacing: Int,
    dividerFlag: Int
) : RecyclerView.ItemDecoration() {

    private var startSpacing = 0
    private var divider: Drawable? = null

    /**
     * Constructs a spacing item decoration. Sets an integer value for each
     * item in both the horizontal and vertical direction
     * @param context Current Context
     * @param horizontalSpacing Or left/right spacing determined by a grid. If you want no spacing put 0
     * @param verticalSpacing Top/bottom spacing. If you want no spacing put 0
     * @param dividerFlag Whether to place a divider over the RecyclerView
     */
    init {
        if (dividerFlag != 0) {
            divider = ContextCompat.getDrawable(context, R.drawable.line_divider)
        }
    }

    /**
     * Constructs a spacing item decoration with a separate start spacing
     * for the first item and no vertical spacing or divider
     * @param s Start spacing of the first item
     * @param context Current Context
     * @param horizontalSpacing Left/right spacing. If you want no spacing put 0
     */
    constructor(s: Int, context: Context, horizontalSpacing: Int) : this(context, horizontalSpacing, 0, 0) {
        startSpacing = s
    }

    protected fun getOrientation(parent: RecyclerView): Int {
        val layoutManager = parent.layoutManager
        return when (layoutManager) {
            is GridLayoutManager -> layoutManager.orientation
            is LinearLayoutManager -> layoutManager.orientation
            else -> 1
        }
    }

    protected fun getItemsPerRow(parent: RecyclerView): Int {
        if (parent.layoutManager is GridLayoutManager) {
            return (parent.layoutManager as GridLayoutManager).spanCount
        } else if (parent.layoutManager is LinearLayoutManager) {
            if (getOrientation(parent) == StaggeredGridLayoutManager.VERTICAL) {
                return 1
            } else if (getOrientation(parent) == StaggeredGridLayoutManager.HORIZONTAL) {
                return 0
            }
        }
        return -1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val perRow = getItemsPerRow(parent)
        val index = parent.getChildAdapterPosition(view)
        val itemCount = parent.layoutManager!!.itemCount
        var columnIndex = 1
        if (parent.layoutManager is GridLayoutManager) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val spanSizeLookup = layoutManager.spanSizeLookup
            columnIndex = spanSizeLookup.getSpanIndex(index, perRow)
        } else if (parent.layoutManager is LinearLayoutManager) {
            if (getOrientation(parent) == StaggeredGridLayoutManager.VERTICAL) {
                columnIndex = 0
            } else if (getOrientation(parent) == StaggeredGridLayoutManager.HORIZONTAL) {
                columnIndex = index
            }
        }

        val shouldAddLeftSpacing = startSpacing
        // first item with its own start spacing
        if (index == 0 && shouldAddLeftSpacing > 0) {
            // left
            if (columnIndex == 0) {
                outRect.left = shouldAddLeftSpacing
            }
            // right
            outRect.right = horizontalSpacing
        } else if (horizontalSpacing > 0) {
            // left
            if (columnIndex == 0) {
                outRect.left = horizontalSpacing
            }
            // right
            outRect.right = horizontalSpacing
        }
        if (verticalSpacing > 0) {
            // top
            // add full spacing if the item is in the first row, otherwise half spacing
            if (index < perRow) {
                outRect.top = verticalSpacing
            } else {
                outRect.top = verticalSpacing / 2
            }

            // bottom
            // add full spacing if the item is in the last row, otherwise half spacing
            if (index >= itemCount - perRow) {
                outRect.bottom = verticalSpacing
            } else {
                outRect.bottom = verticalSpacing / 2
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (divider != null) {
            val left: Int
            val right: Int
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            val itemPerRow = getItemsPerRow(parent)
            for (i in 0..childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                var top = parent.layoutManager!!.getDecoratedBottom(child) + params.bottomMargin
                if (i >= childCount - itemPerRow) {
                    top -= verticalSpacing / 2
                }
                val bottom = top + divider!!.intrinsicHeight
                divider!!.setBounds(left, top, right, bottom)
                divider!!.draw(c)
            }
        }
    }

}
