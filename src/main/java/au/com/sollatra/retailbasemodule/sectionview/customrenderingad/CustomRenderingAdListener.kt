package au.com.sollatra.retailbasemodule.sectionview.customrenderingad

import au.com.sollatra.basemodule.tracking.Tracker

/**
 * What a screen showing custom-rendered (native) ads does for them: it records the third-party
 * impression of an ad when the ad shows, by requesting the impression URL the ad carries.
 */
interface CustomRenderingAdListener {
    fun record3rdPartyTracking(impressionUrl: String) {
        Tracker().trackClickUrls("3rdPartyImpression", listOf(impressionUrl))
    }
}
