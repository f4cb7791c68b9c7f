package doubleclickad

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent

/**
 * The row of a double-click ad of the results: the ad slot's unit is loaded through the ad
 * component's double-click path, which follows the owner's lifecycle.
 */
class DoubleClickAdViewHolder(private val adView: AdSectionViewComponent) : RecyclerView.ViewHolder(adView) {

    /** [isCollapsible] is the slot's collapse flag as the list passes it; the component keeps its own size. */
    @Suppress("UNUSED_PARAMETER")
    fun bind(adSection: AdSectionViewData?, lifecycleOwner: LifecycleOwner?, isCollapsible: Boolean) {
        val listing = ListingItem().apply {
            setId(adSection?.adUnitId)
            setTitle("doubleClickAd")
        }
        adView.bindAd(listing, lifecycleOwner)
    }
}
