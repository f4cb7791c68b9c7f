package au.com.sollatra.retailbasemodule.sectionview.ads.viewmodel

import au.com.sollatra.basemodule.listing.tracking.ListingItem

/**
 * The view model of a list's ad slot (AdSectionViewComponent): the listing item that is the ad, whose
 * loaded ad view it pauses, resumes and, when disposed, destroys.
 */
class AdSectionViewModel(private val listingItem: ListingItem?) {

    fun getListingItem(): ListingItem? = listingItem

    fun pause() {
        listingItem?.nativeAd?.pause()
    }

    fun resume() {
        listingItem?.nativeAd?.resume()
    }

    /** Destroys the loaded ad view; the listing can then load a new one. */
    fun dispose() {
        listingItem?.nativeAd?.destroy()
        listingItem?.setNativeAd(null)
        listingItem?.setAdLoaded(false)
    }
}
