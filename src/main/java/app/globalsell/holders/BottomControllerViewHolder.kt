/*
 * Recycler view holder that wraps the bottom controller component, which is also its item view.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent

class BottomControllerViewHolder(private val itemViewComponent: BottomControllerViewComponent) : RecyclerView.ViewHolder(itemViewComponent) {

    /**
     * Passes the next control data, the close control data and the action handler to the component
     * in one setControls call. Any of the three may be null.
     */
    fun bind(nextControlVD: NextControlViewData?, closeControlVD: CloseControlViewData?, actionListener: ActionHandler?) {

        itemViewComponent.setControls(nextControlVD, closeControlVD, actionListener)
    }
}
