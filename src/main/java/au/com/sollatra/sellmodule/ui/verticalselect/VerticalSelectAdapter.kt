/*
 * Binds a list of vertical choices to grid cells. VerticalTypeRenderer builds and draws each cell,
 * and a tap reports that cell's choice to the listener; a null list shows no cells.
 */
package au.com.sollatra.sellmodule.ui.verticalselect

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.sellmodule.api.sell.data.dataStoreFactory.verticalselect.model.response.VerticalChoice

/** The vertical select grid: one cell per vertical, [columnWidth] pixels wide; a tap goes to [listener]. */
class VerticalSelectAdapter(
    private val types: List<VerticalChoice>?,
    private val renderer: VerticalTypeRenderer,
    private val columnWidth: Int,
    private val listener: VerticalChosenListener
) : RecyclerView.Adapter<VerticalSelectAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = renderer.createView(parent)
        /**
         * Only the width is set, so each cell fills one column while the height stays as the
         * layout gave it.
         */
        view.layoutParams = view.layoutParams.apply { width = columnWidth }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val choice = types?.get(position)
        // The lambda holds the choice bound here, so a reused cell reports its latest choice.
        renderer.render(holder.itemView, choice) { listener.onVerticalChosen(choice) }
    }

    override fun getItemCount(): Int = types?.size ?: 0
}
