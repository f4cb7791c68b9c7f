/*
 * Turns a photos-summary section into PhotoSummaryViewData and attaches a
 * TentacleSummaryComponentVD for Compose. The raw media list is read twice. The first pass builds
 * playable image and video components. The second goes through MediaItemSummaryMapper, and the
 * mapped items' thumbnails become the summary's image strip with pager positions. Scalar fields
 * are copied straight across, the action goes through ActionMapper2, and a null input gives null.
 */
package globalsell.mapping

import app.mapper.action.ActionMapper2
import app.sell.mapper.MediaItemSummaryMapper
import au.com.sollatra.basemodule.compose.components.pager.PagePosition
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.data.entity.section.PhotosSummarySectionData
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.component.TentacleSummaryImageComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData

class PhotoSummarySectionMapper(
    private val mediaMapper: MediaItemSummaryMapper,
    private val actionMapper: ActionMapper2
) : DataMapper<PhotoSummaryViewData, PhotosSummarySectionData> {

    override fun executeMapping(type: PhotosSummarySectionData?): PhotoSummaryViewData? {

        return type?.let {

            // Holds SingleImageViewData and SingleVideoViewData items side by side, hence the Any
            // element type; it becomes the view data's components.
            val refreshComponent = mutableListOf<Any>()

            // Items without a URL are skipped. mediaType is matched ignoring case, so "PHOTO"
            // counts as a photo, and any other media type adds nothing.
            type.media?.forEach {
                if (it.url.isNotNullOrEmpty()) {
                    if (it.mediaType.equals("Photo", true)) {
                        val singleImage = SingleImageViewData(
                            type = "singleImage",
                            imageUrl = it.url,
                            trackingViewData = TrackingViewData()
                        )
                        refreshComponent.add(singleImage)
                    } else if (it.mediaType.equals("Video", true)) {
                        // The video URL also serves as its thumbnail, and the video is set to
                        // start on its own.
                        val singleVideo = SingleVideoViewData(
                            type = "singleVideo",
                            videoUrl = it.url,
                            trackingViewData = TrackingViewData(),
                            videoThumbnail = it.url,
                            shouldAutoStart = true,
                            externalId = it.externalId,
                        )
                        refreshComponent.add(singleVideo)
                    }
                }
            }


            val title = type.title
            val subtitles = type.subtitles
            val status = type.status
            val isEnabled = type.isEnabled
            val actionUrl = type.actionUrl
            val secondActionLabel = type.secondActionLabel
            val actionViewData = actionMapper.executeMapping(type.action)
            val postedDateText = type.postedDateText
            val maxPhotosText = type.maxPhotosText
            // Uses map, not mapNotNull, so an item the mapper returns null for stays as a null
            // entry; the thumbnail loop below checks for that.
            val media = type.media?.map { mediaMapper.executeMapping(it) }
            val maxNumberOfPhotos = type.maxNumberOfPhotos
            val actionLabel = type.actionLabel

            val photoSummaryViewData = PhotoSummaryViewData(
                title = title,
                subtitles = subtitles,
                status = status,
                isEnabled = isEnabled,
                actionUrl = actionUrl,
                secondActionLabel = secondActionLabel,
                components = refreshComponent,
                actionViewData = actionViewData,
                postedDateText = postedDateText,
                maxPhotosText = maxPhotosText,
                media = media,
                maxNumberOfPhotos = maxNumberOfPhotos,
                actionLabel = actionLabel
            )

            val thumbnails = mutableListOf<TentacleSummaryImageComponentVD>()
            // Only mapped items with a non-empty thumbnailUrl are added, each labelled with its
            // media type.
            photoSummaryViewData.media?.forEach { media ->
                if (media != null && media.thumbnailUrl.isNotNullOrEmpty()) {
                    thumbnails.add(
                        TentacleSummaryImageComponentVD(
                            url = media.thumbnailUrl,
                            imageLabel = media.mediaType
                        )
                    )
                }
            }

            // Index of the final thumbnail, or -1 when there are none.
            val lastIndexOfList = thumbnails.size - 1

            // Positions are set only when there are two or more thumbnails, so a single thumbnail
            // keeps its default position. With three, indexes 0, 1 and 2 become First, Center and
            // Last; with two, they become First and Last.
            if (thumbnails.size.orDefault(0) > 1) {
                thumbnails.forEachIndexed { tempIndex, tentacleSummaryImageComponentVD ->
                    tentacleSummaryImageComponentVD.position = when (tempIndex) {
                        0 -> {
                            PagePosition.First
                        }

                        lastIndexOfList -> {
                            PagePosition.Last
                        }

                        else -> {
                            PagePosition.Center
                        }
                    }
                }
            }




            // Built after the view data exists and from its fields, so the component's title,
            // status, subtitles and action match what the view data holds.
            photoSummaryViewData.composeComponentVD = TentacleSummaryComponentVD(
                imageList = thumbnails,
                title = photoSummaryViewData.title,
                status = photoSummaryViewData.status,
                subtitles = photoSummaryViewData.subtitles,
                action = photoSummaryViewData.actionViewData
            )

            photoSummaryViewData
        }
    }
}
