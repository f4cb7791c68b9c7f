package sizing

import app.gamrequest.AdSize2
import com.google.android.gms.ads.AdSize
import com.jalsalin.fuseappsdk.ads.platform.AndroidGamSize

/**
 * Converts the ad SDK's sizes to Google Mobile Ads sizes.
 */
object AdSizeConverter {

    /**
     * A GAM size already carries its AdSize; a fluid size is AdSize.FLUID; any other size is a
     * fixed AdSize of its width and height.
     */
    fun toAdSize(size: AdSize2): AdSize = when {
        size is AndroidGamSize -> size.adSize
        size.isFluid -> AdSize.FLUID
        else -> AdSize(size.width.toInt(), size.height.toInt())
    }

    /** The size with the largest area (width times height); the first one wins a tie. */
    fun largest(sizes: List<AdSize2>): AdSize2 =
        sizes.maxByOrNull { it.width.toLong() * it.height.toLong() }
            ?: throw NoSuchElementException("No ad sizes")
}
