package au.com.sollatra.buyingmodule.ui.stock.refine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.ads.viewComponent.AdSectionViewComponent

/**
 * Binds the search context's ad slot to the ad component: the slot's unit goes through the
 * component's double-click path (as the results' DoubleClickAdViewHolder binds one) and follows
 * [lifecycleEvents]. The slot's collapse and removed flags change nothing on this component.
 */
@Suppress("UNUSED_PARAMETER")
fun AdSectionViewComponent.bindAd(
    adSection: AdSectionViewData?,
    lifecycleOwner: LifecycleOwner?,
    lifecycleEvents: LiveData<Lifecycle.Event>?,
    isCollapsible: Boolean,
    isRemoved: Boolean
) {
    val listing = ListingItem().apply {
        setId(adSection?.adUnitId)
        setTitle("doubleClickAd")
    }
    bindAd(listing, lifecycleOwner, lifecycleEvents)
}
