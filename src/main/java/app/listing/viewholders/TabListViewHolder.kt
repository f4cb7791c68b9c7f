/*
 * Holds a TabListView and passes it each row's tab list data on bind.
 */
package app.listing.viewholders

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.core.modules.retail.sectionview.tablist.view.TabListView
import au.com.sollatra.retailbasemodule.sectionview.tablist.model.TabListSectionVD

/** Shows a "tabList" row of SectionViewAdapter. */
class TabListViewHolder(private val view: TabListView) : RecyclerView.ViewHolder(view) {

    fun bind(data: TabListSectionVD?, fragment: Fragment?, isSecondary: Boolean, listener: TabListView.TabListListener?, isEnabled: Boolean) {
        // The view receives the data, the listener (which may be null) and the enabled flag
        // together in a single bind call.
        view.bind(data, listener, isEnabled)
    }
}
