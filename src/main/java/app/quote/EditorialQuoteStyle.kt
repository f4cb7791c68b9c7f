/*
 * Supplies the fixed color and typography tokens and the dp sizes that the editorial quote
 * component reads for its bar, padding, spacing and text.
 */
package app.quote

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary

class EditorialQuoteStyle {
    val foregroundColorToken
        get() = ColorDictionary.FOREGROUND_DEFAULT.token

    val accentColorToken
        get() = ColorDictionary.ACCENT_STRONG.token

    /**
     * The component uses this as padding around the column, not as the icon's drawn size.
     */
    val iconSize
        get() = 16.0f

    /**
     * The component uses this as the vertical gap between column children.
     */
    val subtitleSize
        get() = 16.0f

    val headingTypographyToken
        get() = TypographyDictionary.HEADING_SMALL_SCREEN_MEDIUM.token

    val bodyTypographyToken
        get() = TypographyDictionary.BODY_DEFAULT.token

    val quoteSpacing
        get() = 8.0f
}
