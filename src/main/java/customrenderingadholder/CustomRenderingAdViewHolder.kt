package customrenderingadholder

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdListener
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.viewcomponet.CustomRenderingAdsViewComponent

/** The row of a custom-rendering ad: its component draws the ad at the list's width. */
class CustomRenderingAdViewHolder(private val component: CustomRenderingAdsViewComponent) : RecyclerView.ViewHolder(component) {

    fun bind(ad: CustomRenderingAdViewData?, width: Int, listener: CustomRenderingAdListener? = null) {
        component.bind(ad, width, listener)
    }
}
