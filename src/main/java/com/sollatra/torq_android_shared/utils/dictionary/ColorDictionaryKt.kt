/*
 * Turns color tokens into Compose colors through ColorDictionary and ThemeState. A string token is
 * first normalized with normalizeToken and looked up with ColorDictionary.fromToken. The matching
 * entry's token then goes back to ThemeState with a background, and, if the caller gives one, an
 * explicit ColorScheme. When the lookup finds no entry, the caller's default color is returned.
 * getCustomColor picks a dictionary token from ThemeState.isDarkMode and resolves it through the
 * same string path.
 */
package com.sollatra.torq_android_shared.utils.dictionary

import androidx.compose.ui.graphics.Color
import app.theme3.ThemeState
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import com.sollatra.torq_android_shared.utils.normalizeToken

fun ColorDictionary.getColor(background: ColorBackgrounds = ColorBackgrounds.CANVAS): Color {
    return ThemeState.getColor(token, background)
}

fun ColorDictionary.getColorForScheme(
    background: ColorBackgrounds,
    colorScheme: ColorScheme
): Color {
    return ThemeState.getColorForScheme(token, background, colorScheme)
}

fun CustomColorDictionary.getCustomColor(background: ColorBackgrounds = ColorBackgrounds.CANVAS): Color {
    // Dark mode maps BACKGROUND_INVERTED to the surface token, and light mode maps it to the
    // canvas token.
    val token = if (ThemeState.isDarkMode()) {
        when (this) {
            CustomColorDictionary.BACKGROUND_INVERTED -> ColorDictionary.BACKGROUND_SURFACE.token
        }
    } else {
        when (this) {
            CustomColorDictionary.BACKGROUND_INVERTED -> ColorDictionary.BACKGROUND_CANVAS.token
        }
    }

    // Goes through getColorByToken with its default, so Color.Unspecified comes back if the chosen
    // token does not resolve.
    return token.getColorByToken(background)
}

fun String?.getColorByTokenForScheme(
    background: ColorBackgrounds,
    colorScheme: ColorScheme,
    defValue: Color
): Color {
    val colorDictionary = ColorDictionary.fromToken(normalizeToken(this))
    // The scheme is passed explicitly here instead of being taken from ThemeState.
    return colorDictionary?.getColorForScheme(background, colorScheme) ?: defValue
}


fun String?.getColorByToken(
    background: ColorBackgrounds = ColorBackgrounds.CANVAS,
    defValue: Color = Color.Unspecified
): Color {
    val colorDictionary = ColorDictionary.fromToken(normalizeToken(this))
    return colorDictionary?.getColor(background) ?: defValue
}
