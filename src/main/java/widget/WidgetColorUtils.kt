/*
 * Resolves design-token colors to Compose Colors. Each composable getColor reads LocalColorScheme
 * and delegates to a matching non-composable resolve function, which can also be called outside
 * composition. A non-null scheme selects the scheme-specific lookup, and a null scheme falls back
 * to the lookup without a scheme.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

import colorscheme.LocalColorScheme

import app.theme3.ThemeState

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.managersemantic.ColorScheme
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.utils.dictionary.getColorByTokenForScheme
import com.sollatra.torq_android_shared.utils.dictionary.getColorForScheme

/**
 * Composable variant — reads the color scheme from the composition.
 */
@Composable
@ReadOnlyComposable
fun ColorDictionary.getColor(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
): Color {
    // The current scheme can be null, and resolveColor handles that case.
    val colorScheme = LocalColorScheme.current
    return resolveColor(backgrounds, colorScheme)
}

/**
 * Non-composable version.
 */
fun ColorDictionary.resolveColor(
    background: ColorBackgrounds,
    colorScheme: ColorScheme?
): Color {
    // Example: with ColorScheme.DARK the lookup uses the dark scheme. With null, only the
    // background is used.
    return if (colorScheme != null) {
        getColorForScheme(background, colorScheme)
    } else {
        getColor(background)
    }
}

/**
 * Composable variant — reads the color scheme from the composition.
 */
@Composable
@ReadOnlyComposable
fun CustomColorDictionary.getColor(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
): Color {
    val colorScheme = LocalColorScheme.current
    return resolveCustomColor(backgrounds, colorScheme)
}

/**
 * Maps an inverted custom color to a plain ColorDictionary entry, then resolves that entry with
 * the same background and scheme.
 */
fun CustomColorDictionary.resolveCustomColor(
    background: ColorBackgrounds,
    colorScheme: ColorScheme?
): Color {
    // A non-null scheme decides dark mode by itself, and only a null scheme falls back to
    // ThemeState.isDarkMode(). Example: with a null scheme and a light ThemeState, the result is
    // BACKGROUND_CANVAS resolved without a scheme.
    val isDarkMode = colorScheme?.let { it == ColorScheme.DARK } ?: ThemeState.isDarkMode()
    // Each branch's when lists only BACKGROUND_INVERTED, so adding a CustomColorDictionary entry
    // requires a new case in both branches.
    return when (isDarkMode) {
        true -> when (this) {
            CustomColorDictionary.BACKGROUND_INVERTED -> ColorDictionary.BACKGROUND_SURFACE
        }

        else -> when (this) {
            CustomColorDictionary.BACKGROUND_INVERTED -> ColorDictionary.BACKGROUND_CANVAS
        }
    }.resolveColor(background, colorScheme)
}

/**
 * Composable variant — reads the color scheme from the composition.
 */
@Composable
@ReadOnlyComposable
fun String?.getColor(
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    defValue: Color = Color.Unspecified
): Color {
    val colorScheme = LocalColorScheme.current
    return resolveStringColor(backgrounds, colorScheme, defValue)
}

/**
 * Non-composable version.
 */
fun String?.resolveStringColor(
    background: ColorBackgrounds = ColorBackgrounds.CANVAS,
    colorScheme: ColorScheme?,
    defValue: Color = Color.Unspecified
): Color {
    // Uses the same null-scheme fallback as resolveColor.
    return if (colorScheme != null) {
        this.getColorByTokenForScheme(background, colorScheme, defValue)
    } else {
        this.getColorByToken(background, defValue)
    }
}
