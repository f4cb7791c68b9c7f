package au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model

import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The full-screen ad a listing's photo gallery shows between its photos: the ad section and the photo
 * position it goes in at (callers fall back to 5, the sixth item). It travels to the gallery as an intent
 * extra ("adSection").
 */
@Instrumented
data class FullScreenMediaAdViewData(
    val adSection: AdSectionViewData? = null,
    val adPosition: Int? = null,
) : Serializable {

    /** The ad's position among the hero items, as the detail screen reads it. */
    val index: Int?
        get() = adPosition
}
