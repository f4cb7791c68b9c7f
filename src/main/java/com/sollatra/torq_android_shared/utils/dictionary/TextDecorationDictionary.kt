/*
 * Resolves decoration tokens to Compose TextDecoration values, matching case-insensitively.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.text.style.TextDecoration

enum class TextDecorationDictionary(val token: String) {
    NONE("none"),
    UNDERLINE("underline");

    companion object {
        fun fromToken(findValue: String?): TextDecorationDictionary? {
            return entries.firstOrNull { it.token == findValue?.lowercase() }
        }

        /**
         * Null, unknown input, and "none" all give TextDecoration.None, so this method never
         * returns null. Only "underline", in any case, gives Underline.
         */
        fun toTextDecoration(findValue: String?): TextDecoration {
            return when(fromToken(findValue)) {
                NONE -> TextDecoration.None
                UNDERLINE -> TextDecoration.Underline
                else -> TextDecoration.None
            }
        }
    }
}
