package app.zenlenex

import com.jalsalin.mobile.shared.ui.c0_2
import app.config6.AdSizeSpec

interface AdSizeResolver {
    /**
     * Returns null when the spec cannot be resolved for this window.
     */
    fun resolve(size: AdSizeSpec, windowDimensions: c0_2, actualViewWidth: Int): AdSize2?
}
