package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage

import au.com.sollatra.ugvmodule.photo.ui.viewcomponent.showphoto.model.PhotoItem

/** What the photo edit page tells the photos page it came from: the photo at a position was removed, or edited. */
interface EditPhotoCallback {
    fun removePhoto(photo: PhotoItem?, position: Int)

    fun updatePhoto(photo: PhotoItem?, position: Int)
}
