package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

/**
 * What a cell of the compose media gallery holds: a photo or a video, the add-photo or add-video
 * button (an empty slot of that media type), or an empty filler slot.
 */
enum class PhotoDetailState {
    PHOTO_NOT_EMPTY,
    VIDEO_NOT_EMPTY,
    PHOTO_STATIC,
    VIDEO_STATIC,
    MEDIA_EMPTY
}
