package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The photos page of an ad being created: the main gallery and the imperfections gallery, the
 * photos summary, photo examples and their tooltip, the privacy consent, and the page's three
 * controls. parent is the page this one was opened from.
 */
@Instrumented
open class GalleryTentaclePageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_GALLERY_TENTACLE.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val id: String? = null,
    val isPublished: Boolean? = null,
    val headline: String? = null,
    val make: String? = null,
    val description: String? = null,
    val primaryControlLink: BaseControlViewData? = null,
    val secondaryControlLink: BaseControlViewData? = null,
    val tertiaryControlLink: BaseControlViewData? = null,
    val caption: String? = null,
    val isFeatured: Boolean? = null,
    val photoExamplesTextComplex: SectionViewData? = null,
    val imperfectionPhotosTextComplex: SectionViewData? = null,
    val learnMoreControlLinkTooltip: String? = null,
    val learnMoreUrl: String? = null,
    val photoSummarySection: SectionViewData? = null,
    val mainGallerySection: MainGallerySectionViewData? = null,
    val photoExamples: SectionViewData? = null,
    val photoExamplesTooltip: SectionViewData? = null,
    tracking: TrackingViewData? = null,
    val privacyPolicyConsent: SectionViewData? = null,
    val learnMoreControlLink: SectionViewData? = null,
    val imperfectionGallery: MainGallerySectionViewData? = null,
    val photoNote: String? = null,
    val parent: GalleryTentaclePageViewData? = null,
    val sections: List<SectionViewData>? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, tracking)
