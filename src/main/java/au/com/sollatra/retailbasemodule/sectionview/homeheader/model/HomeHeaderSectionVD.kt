package au.com.sollatra.retailbasemodule.sectionview.homeheader.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.listing.tracking.ListingItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.ads.customrendering.AdConfig
import au.com.sollatra.retailbasemodule.sectionview.customrenderingad.CustomRenderingAdViewData
import java.io.Serializable

/**
 * The home screen's header section: its hero (title, subtitle, caption, description, badge and footer texts,
 * the hero image and its aspect ratio, the title's and the button's actions with the button's colours, the
 * listings it promotes) and the home hero ad that, once loaded, is shown in its place.
 */
open class HomeHeaderSectionVD(
    val titleText: String? = null,
    val subtitle: String? = null,
    val caption: String? = null,
    val descriptionText: String? = null,
    val badgeText: String? = null,
    val footerText: String? = null,
    val imagePath: String? = null,
    val aspectRatio: Float? = null,
    val titleAction: ActionViewData? = null,
    val buttonAction: ActionViewData? = null,
    val buttonColors: ButtonColors? = null,
    val images: List<ListingItem>? = null,
    @Transient var adData: AdConfig? = null,
) : SectionViewData() {

    /** The hero button's colours, as hex strings: its text and its gradient's two ends. */
    data class ButtonColors(
        val textColor: String? = null,
        val startColor: String? = null,
        val endColor: String? = null,
    ) : Serializable

    private var sectionAd: CustomRenderingAdViewData? = null

    fun getSectionAdItem(): CustomRenderingAdViewData? = sectionAd

    fun setSectionAdItem(ad: CustomRenderingAdViewData?) {
        sectionAd = ad
    }
}
