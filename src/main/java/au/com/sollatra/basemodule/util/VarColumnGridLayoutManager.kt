package au.com.sollatra.basemodule.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical grid whose number of columns follows the list's width: its cell sizer says how many cells of its
 * size fit (at least one), and the columns are set again on each layout.
 */
class VarColumnGridLayoutManager(context: Context, spanCount: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, reverseLayout) {

    private var cellSizer: CellSizer? = null

    fun setCellSizer(cellSizer: CellSizer) {
        this.cellSizer = cellSizer
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val sizer = cellSizer
        val space = width - paddingLeft - paddingRight
        if (sizer != null && space > 0) {
            val columns = sizer.columnsFor(space)
            if (columns != spanCount) spanCount = columns
        }
        super.onLayoutChildren(recycler, state)
    }

    /** Cells of about 100dp (a phone shows three or four photos a row). */
    class CellSizer(context: Context) {
        private val cellPx = 100 * context.resources.displayMetrics.density

        fun columnsFor(widthPx: Int): Int = maxOf(1, (widthPx / cellPx).toInt())
    }
}
