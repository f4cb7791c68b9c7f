package app.listing.viewholders

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.homeheader.model.HomeHeaderSectionVD
import homehero.ads.HomeHeroAdsView

/** Shows a "homeHeader" row of SectionViewAdapter: the home hero, whose button taps go to the listener. */
class HomeHeaderViewHolder(private val view: HomeHeroAdsView) : RecyclerView.ViewHolder(view) {

    fun bind(data: HomeHeaderSectionVD, listener: HomeHeroAdsView.HomeHeroClickListener) {
        view.bind(data, bindingAdapterPosition, false, listener)
    }
}
