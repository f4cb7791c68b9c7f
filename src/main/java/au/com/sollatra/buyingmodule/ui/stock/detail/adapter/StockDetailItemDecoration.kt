/*
 * Puts a bottom gap below each list item except the last. The item count comes from the adapter
 * passed in, not from the RecyclerView.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.dpToPx

/** Spaces the listing detail's sections: a gap under every section but the last. */
class StockDetailItemDecoration(private val adapter: RecyclerView.Adapter<*>?) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = adapter?.itemCount ?: 0
        // With 4 items, positions 0 to 2 get the gap and position 3 gets none. A detached view
        // (NO_POSITION) or a null adapter (count 0) gets none either.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = dpToPx(SECTION_GAP_DP)
        }
    }

    private companion object {
        const val SECTION_GAP_DP = 8
    }
}
