package app.retail.base.shared

import android.content.Context
import app.listing.ads.AdVisibilityListener
import deeplink.DeepLinkRouter

/** The listeners the section views report to, as the app registers them with its service router. */
object ListenerLookup {

    /** Whether the ad sections' ads show (the member's session decides); null when the app registers none. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getAdVisibilityListener(context: Context): AdVisibilityListener? =
        DeepLinkRouter.resolve(AdVisibilityListener::class.java)
}
