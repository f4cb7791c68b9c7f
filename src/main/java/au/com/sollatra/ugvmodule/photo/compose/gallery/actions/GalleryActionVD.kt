/*
 * Defines the gallery's taps as one sealed set, so a host's `when` over GalleryActionVD can cover
 * every case; Remove, Rotate and Expand carry the cell, its index and the photo-mode flag, while
 * AddPhoto carries only that flag.
 */
package au.com.sollatra.ugvmodule.photo.compose.gallery.actions

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoDetailDataView

/** The taps of the compose media gallery (GalleryComponent), handed to its host's onActionClick. */
sealed class GalleryActionVD : ActionViewData() {

    /**
     * Data classes compare by value, so two taps on equal cells at the same index are equal
     * actions.
     */
    data class ClickVideo(val photoDetailDataView: PhotoDetailDataView, val index: Int) : GalleryActionVD()

    data class AddPhoto(val isPhotoMode: Boolean) : GalleryActionVD()

    /**
     * AddVideo carries no data, so it is one shared instance.
     */
    object AddVideo : GalleryActionVD()

    data class Remove(
        val photoDetailDataView: PhotoDetailDataView,
        val index: Int,
        val isPhotoMode: Boolean
    ) : GalleryActionVD()

    data class Rotate(
        val photoDetailDataView: PhotoDetailDataView,
        val index: Int,
        val rotation: Float,
        val isPhotoMode: Boolean
    ) : GalleryActionVD()

    data class Expand(
        val photoDetailDataView: PhotoDetailDataView,
        val index: Int,
        val isPhotoMode: Boolean
    ) : GalleryActionVD()
}
