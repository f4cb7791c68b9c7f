package au.com.sollatra.retailbasemodule.sectionview.customrenderingad

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.utils.CustomRenderingType
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import truskin.TruskinFooterSource

/**
 * A custom-rendered (native custom format) ad slot of a page, as a section: the template value
 * that says which kind of slot it is (home hero, car of the week, unmissable, sticky footer...),
 * the row it takes on the page, its targeting, and the loaded ads it shows (the slot's own, the
 * truskin footer of a takeover, the unmissable one).
 */
open class CustomRenderingAdViewData(
    val templateValue: String? = null,
    private val adPosition: Int? = null,
    val targeting: Map<String, Any>? = null,
    var nativeCustomFormatAd: NativeCustomFormatAd? = null,
    override var truskinFooterAd: NativeCustomFormatAd? = null,
    var unmissableAd: NativeCustomFormatAd? = null
) : SectionViewData(), TruskinFooterSource {

    /** The kind of slot, from its template value; DEFAULT for one the app config does not name. */
    fun getCustomRenderingTypes(): CustomRenderingType = CustomRenderingType.findByValue(templateValue.orEmpty())

    /** The row of the page the slot takes; null when it has no fixed place. */
    fun getPosition(): Int? = adPosition

    /** The loaded unmissable ad, or null when the slot has none. */
    fun getUnmissableAdViewData(): NativeCustomFormatAd? = unmissableAd
}
