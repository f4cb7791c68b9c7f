package gallerymapper

import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryItemViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGallerySectionViewData
import au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model.MediaGalleryTabSectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData
import mediagallery.MediaGalleryResponse

// Only GalleryPhotoViewModel uses it.
/**
 * Maps a fetched gallery to the gallery screen's view data: one tab, titled as the gallery, holding
 * one section with the photos in order, each shown as a single image. Null gives null.
 */
class GalleryPhotoMapper : DataMapper<MediaGalleryData, MediaGalleryResponse> {

    override fun executeMapping(type: MediaGalleryResponse?): MediaGalleryData? = type?.let { response ->
        val items = response.photos.orEmpty().map { url ->
            MediaGalleryItemViewData(SingleImageViewData("singleImage", imageUrl = url))
        }
        MediaGalleryData(
            tabs = listOf(
                MediaGalleryTabSectionViewData(
                    title = response.title,
                    sectionsByPosition = hashMapOf(0 to listOf(MediaGallerySectionViewData(items = items)))
                )
            )
        )
    }
}
