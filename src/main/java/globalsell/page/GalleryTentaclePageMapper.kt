/*
 * Builds gallery page view data by handing controls, sections, galleries and tracking to the
 * injected mappers, then overrides styling ids on some results. The parent page is mapped by
 * calling executeMapping on itself, so a chain of parent pages becomes a matching chain of view
 * data that ends where parentPage is null. The styling overrides run after construction, so they
 * replace whatever the section mapper set for the privacy consent, the learn-more link and the
 * photo-examples pop-up link.
 */
package globalsell.page

import app.extensions.joinNonEmpty
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.sectionview.approved.model.StylingComplexTextID
import au.com.sollatra.globalsellmodule.data.entity.page.GalleryTentaclePageData
import au.com.sollatra.globalsellmodule.domain.entity.page.GalleryTentaclePageViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerPhotoExamplesTooltipViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import globalsell.control.BaseControlMapper
import globalsell.mapping.MainGallerySectionMapper
import globalsell.mapping.SectionViewMapper
import mapper.ViewDataMapper

@Instrumented
class GalleryTentaclePageMapper(
    private val baseControlMapper: BaseControlMapper,
    private val mainGallerySectionMapper: MainGallerySectionMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val sectionMapper: SectionViewMapper
) : ViewDataMapper<GalleryTentaclePageViewData, GalleryTentaclePageData> {

    /**
     * Null input gives null output, and that case also ends the parent-page recursion.
     */
    override fun executeMapping(type: GalleryTentaclePageData?): GalleryTentaclePageViewData? {
        return type?.let {
            val pageViewData = GalleryTentaclePageViewData(
                id = it.id,
                isPublished = it.isPublished,
                title = it.title,
                heading = it.heading,
                subtitle = it.subtitle,
                headline = it.headline,
                make = it.make,
                description = it.make.joinNonEmpty(it.model, " "),
                primaryControlLink = baseControlMapper.executeMapping(it.primaryControl),
                secondaryControlLink = baseControlMapper.executeMapping(it.secondaryControl),
                caption = it.caption,
                isFeatured = it.isFeatured,

                tertiaryControlLink = baseControlMapper.executeMapping(it.tertiaryControl),
                photoExamplesTextComplex = sectionMapper.executeMapping(it.imperfectionPhotosText),
                learnMoreControlLinkTooltip = it.note,
                learnMoreUrl = it.learnMoreUrl,

                photoSummarySection = sectionMapper.executeMapping(it.photoSummary),
                mainGallerySection = mainGallerySectionMapper.executeMapping(it.mainGallery),
                photoExamples = sectionMapper.executeMapping(it.photoExamples),
                tracking = trackingViewDataMapper.executeMapping(it.tracking),
                privacyPolicyConsent = sectionMapper.executeMapping(it.privacyPolicy),
                learnMoreControlLink = sectionMapper.executeMapping(it.learnMoreLink),
                imperfectionGallery = mainGallerySectionMapper.executeMapping(it.imperfectionGallery)?.apply {
                    // This flag is set after mapping so the view data can tell the imperfection
                    // gallery apart from the main gallery.
                    this.isImperfectionGallery = true
                },
                photoNote = it.photoNote,
                parent = executeMapping(it.parentPage),
                sections = it.sections?.mapNotNull { section -> sectionMapper.executeMapping(section) }

            )
            // If the tooltip is null or not a SellerPhotoExamplesTooltipViewData, the cast gives
            // null, and the pop-up link styling below is skipped.
            val photoExamplesPopUpLink = pageViewData.photoExamplesTooltip?.let { photoExamplesTooltip ->
                photoExamplesTooltip as? SellerPhotoExamplesTooltipViewData
            }?.photoExamplesPopUpLink
            pageViewData.imperfectionPhotosTextComplex
            // When the consent or its composeComponentVD is null, nothing is changed.
            pageViewData.privacyPolicyConsent?.apply {
                composeComponentVD?.stylingId = StylingComplexTextID.SECONDARY_CAPTION_TEXT.id
            }

            // The learn-more link and the pop-up link share the plain web-link styling id.
            pageViewData.learnMoreControlLink?.apply {
                composeComponentVD?.stylingId = StylingComplexTextID.SECTION_PLAIN_WEB_LINK.id
            }
            photoExamplesPopUpLink?.apply {
                composeComponentVD?.stylingId = StylingComplexTextID.SECTION_PLAIN_WEB_LINK.id
            }
            // The same instance is returned after the styling changes, so callers see the
            // overridden styling ids.
            pageViewData
        }
    }
}
