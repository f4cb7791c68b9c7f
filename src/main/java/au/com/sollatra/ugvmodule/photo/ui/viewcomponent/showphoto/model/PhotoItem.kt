package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model

import android.net.Uri

/**
 * A tile of the legacy photo grid (ShowPhotoViewComponent): the photo or video it shows (imagePath, a server url or a
 * local path, or imageUri for a picked file not yet uploaded), its thumbnail, file name, media id and mediaType
 * ("Photo" or "Video"), what the tile is (itemType), whether the seller can add from it or delete it, and whether it is
 * locked to its slot. Not a data class: the grid keys locked slots by toString(), which must not change as the tile is
 * filled or cleared.
 */
class PhotoItem(
    var imagePath: String? = null,
    var isLocked: Boolean = false,
    var fileName: String? = null,
    var thumbnailUrl: String? = null,
    var rotateDegrees: Float = 0f,
    var isAddButton: Boolean = false,
    var showAddIcon: Boolean = false,
    var mediaId: Int? = null,
    var imageUri: Uri? = null,
    var mediaType: String? = null,
    var itemType: PhotoItemType? = null,
    var isDeletable: Boolean = true,
) {
    /** Upload progress of the tile's file, 0 to 1. */
    var progress: Float = 0f

    /** Whether the seller edited the photo (rotated it) since it was loaded. */
    var isEdited: Boolean = false
}
