package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

/**
 * What a tile of the legacy photo grid (ShowPhotoViewComponent) holds: a photo or a video, the
 * add-photo or add-video slot, or an empty filler tile.
 */
enum class PhotoItemType {
    PHOTO_NOT_EMPTY,
    VIDEO_NOT_EMPTY,
    PHOTO_STATIC,
    VIDEO_STATIC,
    MEDIA_EMPTY
}
