/*
 * Resolves a font token to a Compose FontFamily, matching case-insensitively.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.text.font.FontFamily
import ui.fonts.getFontFamily

enum class FontFamilyDictionary(val token: String) {

    ROBOTO("roboto");

    companion object {
        fun fromToken(findValue: String?): FontFamilyDictionary? {
            return entries.firstOrNull { it.token == findValue?.lowercase() }
        }

        /**
         * Only "roboto", in any case, gives getFontFamily(); null or any other string falls back
         * to FontFamily.Default.
         */
        fun toFontFamily(findValue: String?): FontFamily {
            return when  {
                (fromToken(findValue) == ROBOTO) -> getFontFamily()
                else -> FontFamily.Default
            }
        }
    }
}
