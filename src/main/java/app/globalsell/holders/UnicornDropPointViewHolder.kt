/*
 * Recycler view holder for the unicorn drop point section. Bind forwards possibly null section
 * data and a nullable action handler to the drop point component, which is its item view.
 */
package app.globalsell.holders

import androidx.recyclerview.widget.RecyclerView
import app.globalsell.callback.ActionHandler
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.globalsellmodule.ui.viewcomponent.UnicornDropPointView

class UnicornDropPointViewHolder(private val itemViewComponent: UnicornDropPointView): RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(sectionVD: UnicornDropPointSectionViewData?, callback: ActionHandler?) {
        itemViewComponent.bind(sectionVD,callback)
    }
}
