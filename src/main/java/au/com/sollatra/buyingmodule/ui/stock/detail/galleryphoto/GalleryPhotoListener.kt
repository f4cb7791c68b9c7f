/*
 * Callbacks a gallery calls to open a photo at its position, play a video component, or show a
 * spin view.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.SingleVideoSectionViewComponent

internal interface GalleryPhotoListener {
    fun showPhoto(imageURL: String, positionInArray: Int, title: String)
    fun playVideo(simpleExoPlayer: SingleVideoSectionViewComponent)
    fun showSpinCar(spinCarUrl: String)
}
