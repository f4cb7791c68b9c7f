package au.com.sollatra.ugvmodule.photo.compose.gallery

import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.MediaItemViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailState

/**
 * Builds and edits the cell list of GalleryComponent, always as a new list. The list is split in
 * two: the photo slots (the photos, then the add-photo button while fewer than
 * maximumNumberOfImages photos are held, then empty fillers up to maximumNumberOfImages slots),
 * then the video slots (each a video or an add-video button).
 */
object GalleryListHelper {
    private const val PHOTO = "Photo"
    private const val VIDEO = "Video"

    fun buildPhotoDetailList(
        mediaItems: List<MediaItemViewData>,
        useRemoteImages: Boolean,
        maximumNumberOfImages: Int
    ): List<PhotoDetailDataView> {
        val media = mediaItems.filter { !it.isDeleted }
        val photos = media.filter { it.mediaType == PHOTO && !it.url.isNullOrEmpty() && useRemoteImages }.map {
            PhotoDetailDataView(PhotoDetailState.PHOTO_NOT_EMPTY, PHOTO, it.url.orEmpty(), imageUrl = it.thumbnailUrl ?: it.url)
        }
        val videos = media.filter { it.mediaType == VIDEO }.map {
            if (it.url.isNullOrEmpty() || !useRemoteImages) emptyVideoSlot()
            else PhotoDetailDataView(PhotoDetailState.VIDEO_NOT_EMPTY, VIDEO, it.url.orEmpty(), imageUrl = it.thumbnailUrl, videoUri = it.url)
        }
        return photoSlots(photos, maximumNumberOfImages) + videos
    }

    /** Picked photos go after the held ones; those beyond maximumNumberOfImages are dropped. */
    fun mergeSplitImagesUpdatesInLists(
        photoDetailList: List<PhotoDetailDataView>,
        imageUris: List<String>,
        useRemoteImages: Boolean,
        maximumNumberOfImages: Int
    ): List<PhotoDetailDataView> {
        val picked = imageUris.map {
            PhotoDetailDataView(
                PhotoDetailState.PHOTO_NOT_EMPTY, PHOTO,
                imageUrl = it.takeIf { useRemoteImages }, localUri = it.takeUnless { useRemoteImages },
                filePath = it, needsUpload = true
            )
        }
        return photoSlots(photos(photoDetailList) + picked, maximumNumberOfImages) + videos(photoDetailList)
    }

    /** Picked videos fill the empty video slots in order; those beyond the free slots are dropped. */
    fun mergeSplitVideosUpdatesInLists(
        photoDetailList: List<PhotoDetailDataView>,
        videoUris: List<String>,
        useRemoteImages: Boolean,
        maximumNumberOfImages: Int
    ): List<PhotoDetailDataView> {
        val picked = videoUris.iterator()
        val videos = videos(photoDetailList).map {
            if (it.state == PhotoDetailState.VIDEO_STATIC && picked.hasNext()) {
                val uri = picked.next()
                PhotoDetailDataView(PhotoDetailState.VIDEO_NOT_EMPTY, VIDEO, videoUri = uri, filePath = uri, needsUpload = true)
            } else it
        }
        return photoSlots(photos(photoDetailList), maximumNumberOfImages) + videos
    }

    /** Moves photoDetailDataView to the photo cell at index; other targets leave the list as it is. */
    fun mergePhotosWithNewIndex(
        photoDetailList: List<PhotoDetailDataView>,
        photoDetailDataView: PhotoDetailDataView,
        index: Int
    ): List<PhotoDetailDataView> {
        val from = photoDetailList.indexOfFirst { it === photoDetailDataView }
        if (from < 0 || photoDetailList.getOrNull(index)?.state != PhotoDetailState.PHOTO_NOT_EMPTY) return photoDetailList
        return photoDetailList.toMutableList().apply { add(index, removeAt(from)) }
    }

    /** A removed photo frees a photo slot; a removed video leaves its slot empty (the add-video button). */
    fun removePhotoDetail(
        photoDetailList: List<PhotoDetailDataView>,
        index: Int,
        useRemoteImages: Boolean,
        maximumNumberOfImages: Int
    ): List<PhotoDetailDataView> {
        val removed = photoDetailList.getOrNull(index) ?: return photoDetailList
        return when (removed.state) {
            PhotoDetailState.PHOTO_NOT_EMPTY ->
                photoSlots(photos(photoDetailList).filterNot { it === removed }, maximumNumberOfImages) + videos(photoDetailList)
            PhotoDetailState.VIDEO_NOT_EMPTY -> photoDetailList.mapIndexed { i, it -> if (i == index) emptyVideoSlot() else it }
            else -> photoDetailList
        }
    }

    private fun photos(list: List<PhotoDetailDataView>) = list.filter { it.state == PhotoDetailState.PHOTO_NOT_EMPTY }

    private fun videos(list: List<PhotoDetailDataView>) =
        list.filter { it.state == PhotoDetailState.VIDEO_NOT_EMPTY || it.state == PhotoDetailState.VIDEO_STATIC }

    private fun emptyVideoSlot() = PhotoDetailDataView(PhotoDetailState.VIDEO_STATIC, VIDEO)

    private fun photoSlots(photos: List<PhotoDetailDataView>, maximumNumberOfImages: Int): List<PhotoDetailDataView> {
        val held = photos.take(maximumNumberOfImages)
        val free = maximumNumberOfImages - held.size
        return held + List(free) { if (it == 0) PhotoDetailDataView(PhotoDetailState.PHOTO_STATIC, PHOTO) else PhotoDetailDataView() }
    }
}
