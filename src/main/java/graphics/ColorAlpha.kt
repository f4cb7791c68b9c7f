package graphics

import androidx.core.graphics.ColorUtils

/**
 * Colour helpers for ARGB colour ints.
 */
object ColorAlpha {
    /**
     * The colour with its alpha replaced by alpha (0 transparent to 255 opaque).
     */
    @JvmStatic
    fun withAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
