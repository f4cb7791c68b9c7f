package au.com.sollatra.retailbasemodule.ads.customrendering

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * A custom-format ad slot of a page (home hero, content car carousel, guaranteed consideration):
 * the ad units and templates the slot is requested with and its targeting (app.ui.common.AdSlotLoader
 * loads it), and the ad once loaded, which the slot's view component shows and reports clicks on.
 */
open class AdConfig(
    private val adUnits: List<String>? = null,
    private val templates: List<String>? = null,
    private val targeting: Map<String, Any?>? = null
) {
    private var loadedAd: NativeCustomFormatAd? = null

    /** The loaded custom-format ad; null until the slot's ad has loaded. */
    val nativeAd: NativeCustomFormatAd? get() = loadedAd

    /** Which kind of slot the loaded template made it (AdSlotLoader.AdUnit, set with the ad). */
    var loadedAdUnit: Enum<*>? = null
        private set

    open fun adUnitIds(): List<String>? = adUnits

    open fun templateIds(): List<String>? = templates

    open fun customTargeting(): Map<String, Any?>? = targeting

    fun setNativeAd(ad: NativeCustomFormatAd?) {
        loadedAd = ad
    }

    fun setAdUnit(adUnit: Enum<*>?) {
        loadedAdUnit = adUnit
    }
}
