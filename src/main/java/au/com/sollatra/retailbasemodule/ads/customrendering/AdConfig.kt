package au.com.sollatra.retailbasemodule.ads.customrendering

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * A custom-format ad slot of a page (home hero, content car carousel, guaranteed consideration):
 * it carries the ad once loaded, which the slot's view component shows and reports clicks on.
 */
open class AdConfig {
    /** The loaded custom-format ad; null until the slot's ad has loaded. */
    var nativeAd: NativeCustomFormatAd? = null
}
