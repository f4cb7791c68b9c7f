/*
 * Holds one static buy-online header row and passes each header's view data to that row's view,
 * which draws it.
 */
package sectionholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StaticHeaderVD
import sectioncontainer.BuyOnlineStaticHeaderView

/** A "buyOnlineStaticHeader" row of detail.sections.SectionAdapter. */
internal class StaticHeaderViewHolder(private val view: BuyOnlineStaticHeaderView) : RecyclerView.ViewHolder(view) {

    /**
     * The adapter calls this on every bind, so a recycled holder always shows the latest header
     * passed in.
     */
    fun bind(staticHeaderVD: StaticHeaderVD) {
        view.setData(staticHeaderVD)
    }
}
