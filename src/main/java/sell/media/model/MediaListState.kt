/*
 * Holds an ordered set of media items, the file names marked deleted, and a flag for whether the
 * order changed. setItems and replaceAllMedia build the set from PhotoItems, keeping only filled
 * or locked entries. Later calls rename items, fill them with data from a Media, or remove them by
 * file name. toBundle and the Bundle constructor write and read the same three keys, so the state
 * survives a save and restore. The list getters return new lists that hold the same item objects.
 */
package sell.media.model

import android.net.Uri
import android.os.Bundle
import app.listing.media.Media
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem
import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItemType

class MediaListState {
    /**
     * LinkedHashSet keeps insertion order, which is the display order. It also drops any item
     * equal to one already present, as judged by SellMediaItem's equality.
     */
    private var allMedia = LinkedHashSet<SellMediaItem>()
    private var deletedFilenames = LinkedHashSet<String>()
    private var orderChanged = false

    constructor()

    constructor(bundle: Bundle) {
        // The media list must be in the bundle, or the !! throws. A missing deleted list becomes
        // an empty set, and a missing flag reads as false.
        allMedia = LinkedHashSet(bundle.getParcelableArrayList("extra_all_media_list")!!)
        deletedFilenames = bundle.getStringArrayList("extra_delete_media_filename_list")?.let { LinkedHashSet(it) } ?: LinkedHashSet()
        orderChanged = bundle.getBoolean("extra_order_changed")
    }

    fun renameByUri(uri: Uri, fileName: String) {
        // Only the first item with this uri is renamed. If no item matches, nothing changes.
        allMedia.firstOrNull { it.imageUri == uri }?.fileName = fileName
    }

    fun setItems(photoItems: List<PhotoItem>?, orderChanged: Boolean) {
        replaceAllMedia(photoItems)
        this.orderChanged = orderChanged
    }

    fun replaceAllMedia(photoItems: List<PhotoItem>?) {
        // A null list leaves the current media untouched. Any other list, even an empty one,
        // clears the set first.
        photoItems?.let {
            allMedia.clear()
            for ((position, photoItem) in photoItems.withIndex()) {
                // Locked items are kept whatever their type. Unlocked items are kept only if
                // filled. For example, [PHOTO_STATIC, PHOTO_NOT_EMPTY, PHOTO_STATIC,
                // VIDEO_NOT_EMPTY] keeps indexes 0, 1 and 3.
                if (photoItem.isLocked) {
                    allMedia.add(toMediaItem(photoItem))
                } else {
                    when (photoItem.itemType) {
                        PhotoItemType.PHOTO_NOT_EMPTY -> {
                            allMedia.add(toMediaItem(photoItem))
                        }
                        PhotoItemType.PHOTO_STATIC -> {
                            // Only a static placeholder in the first position is kept
                            if (position == 0) {
                                allMedia.add(toMediaItem(photoItem))
                            }
                        }
                        PhotoItemType.VIDEO_NOT_EMPTY -> {
                            allMedia.add(toMediaItem(photoItem))
                        }
                        else -> { /* do nothing */ }
                    }
                }
            }
        }
    }

    private fun toMediaItem(photoItem: PhotoItem): SellMediaItem {
        return SellMediaItem(photoItem.mediaId,
            photoItem.imagePath,
            photoItem.imageUri,
            photoItem.rotateDegrees,
            photoItem.fileName,
            when (photoItem.itemType) {
                // Both video types map to "Video". Every other type maps to "Photo".
                PhotoItemType.VIDEO_NOT_EMPTY, PhotoItemType.VIDEO_STATIC -> "Video"
                else -> "Photo"
            },
            photoItem.thumbnailUrl,
            photoItem.isLocked)
    }

    /** Empties the store: no media, nothing deleted, the order unchanged. */
    fun clear() {
        allMedia.clear()
        deletedFilenames.clear()
        orderChanged = false
    }

    fun setOrderChanged(orderChanged: Boolean) {
        this.orderChanged = orderChanged
    }

    fun markDeleted(filename: String) {
        // The name is recorded even if no item has it. Only the first matching item is removed.
        deletedFilenames.add(filename)
        allMedia.firstOrNull { it.fileName == filename }?.let { allMedia.remove(it) }
    }

    fun getItemsWithUri(): List<SellMediaItem> {
        // An item with a uri but no path has not yet been filled by updateMedia, because
        // updateMedia is what sets imagePath.
        return allMedia.filter { it.imageUri != null && it.imagePath.isNullOrEmpty() }
    }

    fun updateMedia(fileName: String, newMediaItemData: Media) {
        allMedia.forEach {
            if (it.fileName == fileName) {
                it.imagePath = newMediaItemData.url
                it.mediaId = newMediaItemData.id
                it.thumbnailUrl = newMediaItemData.thumbnailUrl
                it.mediaType = newMediaItemData.mediaType
                it.isLocked = newMediaItemData.locked
                // forEach is inline, so this return leaves updateMedia. Only the first item with
                // the file name is updated.
                return
            }
        }
    }

    fun clearDeletedFilenames() {
        deletedFilenames.clear()
    }

    fun getNonEmptyFilenames(): List<String> {
        // Drops both null and empty file names.
        return allMedia.mapNotNull { it.fileName }.filter { it.isNotEmpty() }
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("extra_order_changed", orderChanged)
        // The set is copied into an ArrayList because a Bundle stores parcelable lists only as
        // ArrayLists.
        bundle.putParcelableArrayList("extra_all_media_list", ArrayList(allMedia))
        bundle.putStringArrayList("extra_delete_media_filename_list", getDeletedFilenames())
        return bundle
    }

    fun getAllMedia(): ArrayList<SellMediaItem> {
        return ArrayList(allMedia)
    }

    fun toMediaItemDataList(): ArrayList<Media> {
        // Only items with a path, or locked ones, are exported.
        return allMedia.filter { !it.imagePath.isNullOrEmpty() || it.isLocked }.map { Media().apply {
            url = it.imagePath
            fileName = it.fileName
            mediaType = it.mediaType
            // A null mediaId leaves the Media's own id as it was.
            it.mediaId?.let {id = it}
            thumbnailUrl = it.thumbnailUrl
            locked = it.isLocked
        }
        }.toMutableList() as ArrayList<Media>
    }

    fun getDeletedFilenames(): ArrayList<String> {
        return ArrayList(deletedFilenames)
    }

    fun isOrderChanged(): Boolean {
        return orderChanged
    }

}
