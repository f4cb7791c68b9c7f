/*
 * Converts a main-gallery section from the sell API into its view data. The nested tooltip blocks,
 * close button, errors, media and next control are each handed to an injected mapper. A
 * GalleryComponentVD for the Compose gallery is then attached to that view data. A null input
 * gives null. Otherwise everything happens in one pass inside executeMapping. The view data is
 * assembled before the component because the component reads its fields back from it.
 */
package globalsell.mapping

import mapper.ViewDataMapper
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.MediaItemSummaryMapper
import app.sell.mapper.control.CloseTooltipButtonMapper
import globalsell.control.NextControlMapper
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData

class MainGallerySectionMapper(
    private val nextControlMapper: NextControlMapper,
    private val uiTextBlockMapper: UiTextBlockMapper,
    private val mediaMapper: MediaItemSummaryMapper,
    private val closeTooltipMapper: CloseTooltipButtonMapper,
    private val errorMapper: ErrorMessagesItemMapper
) : ViewDataMapper<MainGallerySectionViewData, MainGallerySectionData> {
    override fun executeMapping(type: MainGallerySectionData?): MainGallerySectionViewData? {
        return type?.let { sectionData ->
            val title: String? = sectionData.title

            val galleryType: String = sectionData.type.orEmpty()

            // The tooltip fields are cast with as?, so a value that isn't a UiTextBlockSectionData
            // reaches the mapper as null instead of throwing.
            val tooltipTitle: UiTextBlockSectionViewData? =
                uiTextBlockMapper.executeMapping(sectionData.tooltipTitle as? UiTextBlockSectionData)
            val tooltipText: UiTextBlockSectionViewData? =
                uiTextBlockMapper.executeMapping(sectionData.tooltipText as? UiTextBlockSectionData)
            val closeTooltipButton =
                closeTooltipMapper.executeMapping(sectionData.closeTooltipButton)
            // A null errors or media list stays null. Items the mapper turns into null are
            // dropped, so three inputs with one unmappable give a two-item list.
            val errors: List<ErrorMessagesItemViewData>? =
                sectionData.errors?.mapNotNull { errorMapper.executeMapping(it) }

            val mediaItems: List<MediaItemViewData>? =
                sectionData.media?.mapNotNull { mediaMapper.executeMapping(it) }

            val nextControl: NextControlViewData? =
                nextControlMapper.executeMapping(sectionData.nextControl)

            val freeAdVideoTooltipTitle: UiTextBlockSectionViewData? =
                uiTextBlockMapper.executeMapping(sectionData.freeAdVideoTooltipTitle as? UiTextBlockSectionData)

            // Arguments are positional, so their order must match the MainGallerySectionViewData
            // constructor. The section type is always the SECTION_MAIN_GALLERY constant, whatever
            // the payload says. The payload's own type string goes in separately as galleryType.
            val sectionViewData = MainGallerySectionViewData(
                GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_MAIN_GALLERY.type,
                true,
                galleryType,
                sectionData.advertId,
                title,
                sectionData.videoTitleText,
                sectionData.videoPositionText,
                tooltipTitle,
                tooltipText,
                closeTooltipButton,
                freeAdVideoTooltipTitle,
                errors,
                sectionData.rotateImageUrl,
                sectionData.photosRequiredMessage,
                mediaItems,
                sectionData.maxPhotos,
                sectionData.maxVideos,
                sectionData.addPhotosText,
                sectionData.addVideoText,
                sectionData.hideVideoTooltip,
                sectionData.submitKey,
                nextControl
            )

            // The order here is title, free-ad video title, then body text, which differs from the
            // constructor order. Any entry is null when its block is missing, isn't a text block
            // or has no plain text.
            val tooltipTextList = listOf(
                (sectionViewData.tooltipTitle as? UiTextBlockSectionViewData)?.text?.plain,
                (sectionViewData.freeAdVideoTooltipTitle as? UiTextBlockSectionViewData)?.text?.plain,
                (sectionViewData.tooltipText as? UiTextBlockSectionViewData)?.text?.plain,
            )

            // Missing photo or video limits become 0. The imperfection flag is a substring test,
            // so a type such as "used-imperfection-gallery" sets it. A null type, already turned
            // into an empty string, leaves it false.
            sectionViewData.composeComponentVD = GalleryComponentVD(
                numberPhotos = sectionViewData.maxPhotos.orDefault(0),
                numberVideos = sectionViewData.maxVideos.orDefault(0),
                tooltipTextList = tooltipTextList,
                closeTooltipLabel = sectionViewData.closeTooltipButton?.label,
                mediaList = sectionViewData.media.orEmpty()
            ).apply { isImperfectionGallery = galleryType.contains("imperfection-gallery") }

            sectionViewData
        }

    }

}
