package heroimage

import app.section.BaseSectionViewData
import au.com.sollatra.ugvmodule.section.singleimage.model.SingleImageViewData

/**
 * One image of a hero carousel as singleimage.SingleImageView binds it: the image, its slot in the
 * carousel, and how the view sized and loaded it (density, crop method, computed width, the URL
 * asked for, whether it was bound zoomable).
 */
open class HeroImageItem(
    var imageData: SingleImageViewData? = null,
    var widthMargin: Int? = null
) : BaseSectionViewData(imageData) {

    private var position: Int = 0
    var screenDensity: Int? = null
    var isZoomEnabled: Boolean = false
    var method: String = "crop"
    var widthCalculated: Int = 0
    var imageUrl: String? = null

    fun getPosition(): Int = position

    fun setPosition(position: Int) {
        this.position = position
    }

    /** Leaves the zoomed state: the next bind decides again whether the image is zoomable. */
    fun resetZoomState() {
        isZoomEnabled = false
    }
}
