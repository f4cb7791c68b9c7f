/*
 * Holds the data for a hero section: optional media info, child sections, an action, buttons, a
 * sale badge and a full-screen media ad. It also keeps mutable paging state that callers update
 * after construction. Every constructor argument defaults to null.
 */
package au.com.sollatra.retailbasemodule.sectionview.hero.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.doubleclickad.AdSectionViewData
import au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model.FullScreenMediaAdViewData
import au.com.sollatra.retailbasemodule.sectionview.linktomediagallery.model.LinksToMediaGalleryViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class HeroSectionViewData(
    sectionType: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val impressionTrackings: List<AdSectionViewData>? = null,
    open val mediaInfo: MediaInfoViewData? = null,
    open val items: List<SectionViewData>? = null,
    open val actionViewData: ActionViewData? = null,
    open val buttonListViewData: List<ButtonViewData>? = null,
    open val saleStatusBadge: BadgesVD? = null,
    val fullScreenMediaAd: FullScreenMediaAdViewData? = null
) : SectionViewData(), Serializable {
    /**
     * The constructor takes sectionType as a plain parameter and copies it into this mutable
     * override, so it can be reassigned after construction.
     */
    override var sectionType: String? = sectionType
    /**
     * Pager position, preview flags and section position are mutable state outside the
     * constructor, starting at 0 or true on each new instance.
     */
    var currentImageInPager = 0
    private var countLoadImageInAdapter = 0
    val countPreviewImage = 2
    var isPreviewImage: Boolean = true

    var lastSectionPosition = 0

    var linksToMediaGalleryViewData: LinksToMediaGalleryViewData? = null
}
