package app.hero.singleimage.viewmodel

import android.content.res.Resources
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import app.section.BaseSectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

/**
 * The view model of a single image section (SingleImageView): the image's data, how the view shows
 * it (position in its list, screen and image width, zoomable or not, crop method) and the URL it
 * is loaded from; a tap on the image is tracked with the image's tracking.
 */
class SingleImageViewModel(
    val viewData: SingleImageViewData? = null,
    val requestImageWidth: Int = 0,
    val pageTrackingViewData: TrackingViewData? = null
) : BaseSectionViewData(viewData) {

    var imageData: SingleImageViewData? = null
    var currentPosition: Int = 0
    var screenWidth: Int = 0
    var isTouchImageView: Boolean = false
    var cropMethod: String? = null
    var imageWidth: Int = 0
    var imageUrl: String? = null

    /** The screen density the image is requested for. */
    val imageQuality: Int get() = Resources.getSystem().displayMetrics.densityDpi

    fun onImageClicked() {
        tracker.trackAction(viewData?.trackingViewData ?: pageTrackingViewData)
    }
}
