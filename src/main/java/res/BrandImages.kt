package res

import au.com.sollatra.R
import au.com.sollatra.basemodule.BrandConfig

/** The brand's images the cards show; every brand uses the app's own art for now. */
object BrandImages {
    /** The round "open" arrow of a card. */
    fun arrowRightCircle2x(): Int = R.drawable.arrow_right_circle
}

/** The images of this brand. */
val BrandConfig.images: BrandImages?
    get() = BrandImages
