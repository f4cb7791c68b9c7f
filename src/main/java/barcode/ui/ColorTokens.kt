package barcode.ui

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary

/**
 * Canonical color tokens and layout sizing constants for the barcode display.
 */
class ColorTokens {
    val whiteToken: String get() = ColorDictionary.WHITE.token
    val blackToken: String get() = ColorDictionary.BLACK.token
    /**
     * Read as dp, giving the barcode row a 6dp top padding.
     */
    val borderWidth: Float get() = 6.0f
}
