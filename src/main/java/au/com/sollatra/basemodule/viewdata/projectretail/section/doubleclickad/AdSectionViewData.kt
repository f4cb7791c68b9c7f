package au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad

import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.ad.AdSizeData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An ad section as the screens show it. The ad view is made and loaded by AdLoaderManager and kept
 * here (and in the loader's cache under uniqueAdKey) once loaded, so a list that rebinds the
 * section shows the same ad.
 */
@Instrumented
open class AdSectionViewData(
    val adUnitId: String? = null,
    val isEnabled: Boolean? = null,
    val tracking: TrackingViewData? = null,
    val adPosition: Int? = null,
    val pageType: String? = null,
    val pageName: String? = null,
    val category: String? = null,
    val contentUrl: String? = null,
    val templateId: String? = null,
    val backgroundColor: String? = null,
    val placeholderImageUrl: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    val isCollapsible: Boolean? = null,
    val tags: Map<String, Any?>? = null,
    val keywords: List<String>? = null,
    val heading: String? = null,
    val subheading: String? = null,
    val description: String? = null,
    val isLazyLoaded: Boolean? = null,
    val customTargeting: Map<String, Any?>? = null,
    val adSizes: List<AdSizeData>? = null,
    val sectionName: String? = null,
    val correlator: Long? = null,
    val isFluid: Boolean? = null
) : SectionViewData() {

    /** The ad units to request; the first one is used. */
    val adUnitIds: List<String>? get() = adUnitId?.let { listOf(it) }

    /** The key-values sent with the request: the page's tags, then the section's own targeting. */
    val targeting: Map<String, Any?>?
        get() = if (tags == null && customTargeting == null) null else (tags.orEmpty() + customTargeting.orEmpty())

    /** Identifies this slot among the page's ads (ad unit, position and size). */
    val id: String get() = "${adUnitId.orEmpty()}_${adPosition ?: 0}_${sectionName.orEmpty()}"

    /** The key the loaded ad view is cached under. */
    val uniqueAdKey: String get() = "${id}_${width ?: 0}x${height ?: 0}"

    @Transient
    var adView: AdManagerAdView? = null

    var adLoaded: Boolean = false

    /** A slot dropped from its list: its ad view is detached instead of paused. */
    var isRemoved: Boolean = false

    /** Set once the slot's impression has been sent (AdHelper.trackImpressions), so a rebound view does not send it again. */
    var impressionTracked: Boolean = false

    /** The ad unit paths of the slot, when a screen fills them itself (the gallery's full-screen ad). */
    var urls: List<String>? = null

    override val trackingViewData: TrackingViewData? get() = tracking

    /** The section's ad as a custom-format slot (its ad unit, template and targeting); none without an ad unit. */
    fun adConfig(): AdConfig? = adUnitId?.let { AdConfig(listOf(it), listOfNotNull(templateId), targeting) }
}
