package au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto

import android.net.Uri
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType

/**
 * The state of the legacy photo grid (ShowPhotoViewComponent), kept across the host's recreation: the tiles, the slots
 * that locked tiles keep (by the tile's toString(), in order), select mode, whether selecting is offered (editMode), the
 * grid's scroll state, and what changed since the media were loaded.
 */
class ShowPhotoViewModel : ViewModel() {
    private val photoList = MutableLiveData<MutableList<PhotoItem>>()
    private val lockedPositions = LinkedHashMap<String, Int>()
    private var layoutState: Parcelable? = null
    private var photosChanged = false
    private var hasChanges = false

    private var selectMode = false
    val isSelectMode: Boolean
        get() = selectMode
    val editMode = ObservableBoolean(true)

    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
    }

    fun getPhotos(): MutableLiveData<MutableList<PhotoItem>> = photoList

    fun getPhotoItems(): MutableList<PhotoItem>? = photoList.value

    fun setPhotos(photos: MutableList<PhotoItem>?) {
        photoList.value = photos
    }

    /** Shows the given images, each as a filled photo tile. */
    fun setImageUrls(urls: List<String?>) {
        photoList.value = urls.map {
            PhotoItem(imagePath = it, mediaType = "Photo", itemType = PhotoItemType.PHOTO_NOT_EMPTY)
        }.toMutableList()
    }

    /** Records the slot of each locked tile of the first list the grid shows. */
    fun setInitialPhotos(photos: List<PhotoItem>) {
        lockedPositions.clear()
        photos.forEachIndexed { index, photo ->
            if (photo.isLocked) lockedPositions[photo.toString()] = index
        }
    }

    fun getLockedPositions(): Map<String, Int> = lockedPositions

    fun setLayoutState(state: Parcelable?) {
        layoutState = state
    }

    fun getLayoutState(): Parcelable? = layoutState

    fun setPhotosChanged(changed: Boolean) {
        photosChanged = changed
    }

    fun setHasChanges(changed: Boolean) {
        hasChanges = changed
    }

    /** Puts the tile at the position of the shown list; a position outside it changes nothing. */
    fun updatePhoto(photo: PhotoItem, position: Int) {
        val photos = photoList.value ?: return
        if (position in photos.indices) photos[position] = photo
    }

    /** Photos were added or replaced and there is a filled photo to upload. */
    fun isPhotosSaved(): Boolean = photosChanged && hasFilled(PhotoItemType.PHOTO_NOT_EMPTY)

    /** Videos were added or replaced and there is a filled video to upload. */
    fun isVideosSaved(): Boolean = photosChanged && hasFilled(PhotoItemType.VIDEO_NOT_EMPTY)

    /** Tiles were removed or cleared, so the order to upload changed. */
    fun isOrderSaved(): Boolean = hasChanges

    /** A photo tile for an image the seller picked or took. */
    fun createPhotoFromUri(uri: Uri): PhotoItem =
        PhotoItem(imageUri = uri, mediaType = "Photo", itemType = PhotoItemType.PHOTO_NOT_EMPTY)

    /** A video tile for a video the seller picked (the grid appends videos with it). */
    fun createNewPhotoFromUri(uri: Uri): PhotoItem =
        PhotoItem(imageUri = uri, mediaType = "Video", itemType = PhotoItemType.VIDEO_NOT_EMPTY)

    private fun hasFilled(type: PhotoItemType): Boolean = photoList.value?.any { it.itemType == type } == true
}
