package minolio.mapping

import mapper.ViewDataMapper
import app.sell.mapper.ErrorMessagesItemMapper
import app.sell.mapper.MediaItemMapper
import app.sell.mapper.control.CloseTooltipButtonMapper
import app.sell.mapper.control.NextControlMapper
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.data.entity.section.MainGallerySectionData
import au.com.sollatra.globalsellmodule.data.entity.section.UiTextBlockSectionData
import au.com.sollatra.globalsellmodule.domain.entity.ErrorMessagesItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.MainGallerySectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiTextBlockSectionViewData
import au.com.sollatra.ugvmodule.photo.compose.gallery.component.GalleryComponentVD
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData

/**
 * Maps a main gallery section to view data, then attaches a GalleryComponentVD built from that
 * view data. Null input gives null; any other input always gives a section.
 */
class MainGallerySectionMapper(
    private val nextControlMapper: NextControlMapper,
    private val uiTextBlockMapper: UiTextBlockMapper,
    private val mediaMapper: MediaItemMapper,
    private val closeTooltipMapper: CloseTooltipButtonMapper,
    private val errorMapper: ErrorMessagesItemMapper
) : ViewDataMapper<MainGallerySectionViewData, MainGallerySectionData> {
    override fun executeMapping(type: MainGallerySectionData?): MainGallerySectionViewData? {
        return type?.let { sectionData ->
            val title: String? = sectionData.title

            val isEnabled: Boolean = sectionData.isEnabled
            val galleryType: String = sectionData.galleryType

            val subtitle: String? = sectionData.subtitle
            val description: String? = sectionData.description
            val disclaimer: String? = sectionData.disclaimer
            val tooltipImage: String? = sectionData.tooltipImage

            // The `as?` casts hand the mapper null when the tooltip is not a text block, so
            // another section type is dropped rather than failing.
            val tooltipTitle: UiTextBlockSectionViewData? =
                uiTextBlockMapper.executeMapping(sectionData.tooltipTitle as? UiTextBlockSectionData)
            val closeTooltipButton =
                closeTooltipMapper.executeMapping(sectionData.closeTooltipButton)
            val disclaimerTooltip: UiTextBlockSectionViewData? =
                uiTextBlockMapper.executeMapping(sectionData.disclaimerTooltip as? UiTextBlockSectionData)
            // Errors the mapper can't map are dropped. A null errors list stays null rather than
            // becoming empty.
            val errors: List<ErrorMessagesItemViewData>? =
                sectionData.errors?.mapNotNull { errorMapper.executeMapping(it) }


            val deleteText: String? = sectionData.deleteText
            val deleteConfirmationText: String? = sectionData.deleteConfirmationText

            val mediaItems: List<MediaItemViewData>? =
                sectionData.media?.mapNotNull { mediaMapper.executeMapping(it) }

            val maxNumberOfPhotos: Int? = sectionData.maxNumberOfPhotos
            val maxNumberOfVideos: Int? = sectionData.maxNumberOfVideos

            val addMediaUrl: String? = sectionData.addMediaUrl
            val callToActionText: String? = sectionData.callToActionText
            val addMediaTooltip: String? = sectionData.addMediaTooltip
            val callToActionTooltip: String? = sectionData.callToActionTooltip


            val nextControl: NextControlViewData? =
                nextControlMapper.executeMapping(sectionData.nextControl)

            val freeAdVideoTooltipTitle: UiTextBlockSectionViewData? =
                uiTextBlockMapper.executeMapping(sectionData.freeAdVideoTooltipTitle as? UiTextBlockSectionData)

            // Arguments are positional and many are String?, so they must follow the constructor's
            // parameter order. Reordering or inserting one shifts values into the wrong fields
            // without a compile error.
            val sectionViewData = MainGallerySectionViewData(
                title,
                isEnabled,
                galleryType,
                subtitle,
                description,
                disclaimer,
                tooltipImage,
                tooltipTitle,
                freeAdVideoTooltipTitle,
                closeTooltipButton,
                disclaimerTooltip,
                errors,
                deleteText,
                deleteConfirmationText,
                mediaItems,
                maxNumberOfPhotos,
                maxNumberOfVideos,
                addMediaUrl,
                callToActionText,
                addMediaTooltip,
                callToActionTooltip,
                nextControl
            )

            // The list always has three slots in this order. A missing text leaves a null slot
            // instead of shortening the list, so each index keeps its meaning.
            val tooltipTextList = listOf(
                (sectionViewData.tooltipTitle as? UiTextBlockSectionViewData)?.text?.plain,
                (sectionViewData.freeAdVideoTooltipTitle as? UiTextBlockSectionViewData)?.text?.plain,
                (sectionViewData.tooltipText as? UiTextBlockSectionViewData)?.text?.plain,
            )

            // Built from the finished view data, not the raw input. Null photo and video limits
            // become 0 and null media becomes an empty list.
            sectionViewData.composeComponentVD = GalleryComponentVD(
                numberPhotos = sectionViewData.maxPhotos orDefault 0,
                numberVideos = sectionViewData.maxVideos orDefault 0,
                tooltipTextList = tooltipTextList,
                closeTooltipLabel = sectionViewData.closeTooltipButton?.label,
                mediaList = sectionViewData.media.orEmpty()
            ).apply { isImperfectionGallery = galleryType.contains("imperfection-gallery") }

            sectionViewData
        }

    }

}
