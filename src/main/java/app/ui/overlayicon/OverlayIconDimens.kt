package app.ui.overlayicon

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate

/**
 * Dimension and colour-token resolver for the overlay icon component.
 *
 * Colours are returned as token names; sizes are returned as raw Dp values.
 */
class OverlayIconDimens {

    // --- Colour token names ---

    val scrimColorName: String get() = "scrimstrong"

    /**
     * These are token names, resolved against the caller's background when drawn.
     */
    val foregroundColorName: String get() = "foregroundondarkdefault"

    // --- Shape ---

    val pillRadius: Float get() = 9999f

    // --- Sizes ---

    /** Overall pill diameter. */
    fun iconSize(size: SizeTranslate?): Float = when (size) {
        // Only LARGE gives 64. Every other value, including null, gives 40.
        SizeTranslate.LARGE -> 64f
        else -> 40f
    }

    /** Uniform internal padding around the centred icon. */
    fun iconPadding(size: SizeTranslate?): Float = when (size) {
        // Leaves a 24 inner area for LARGE (64 - 2×20) and 16 otherwise (40 - 2×12).
        SizeTranslate.LARGE -> 20f
        else -> 12f
    }
}
