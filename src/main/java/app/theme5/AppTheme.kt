/*
 * Wraps Compose content in a Material 3 theme whose light and dark color schemes come from the
 * brand palette, and provides a spacing scale chosen from the screen width. AppTheme picks the
 * scheme from the dark mode flag and picks regular or compact spacing. It hands the spacing to
 * ProvideDimens outside MaterialTheme, so the content sees both.
 */
package app.theme5

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import com.sollatra.torq_android_design.model.TQBrands
import com.sollatra.torq_android_shared.utils.SpacingDefaults
import com.sollatra.torq_android_shared.utils.SpacingScale
import app.theme3.paletteFor
import app.theme3.ThemeState

/**
 * Content outside any ProvideDimens reads the compact spacing.
 */
private val dimensionsLocal = staticCompositionLocalOf { SpacingDefaults.compactSpacing }

/**
 * Built once, when this file's top-level values are first initialized, using the brand that
 * ThemeState returns at that moment; the default accent fills all three color roles, with the very
 * subtle accent as their containers.
 */
private val lightColorScheme = paletteFor(
    brand = TQBrands.Companion.find(ThemeState.getBrand().brand),
    isDarkMode = false
).let { palette ->
    lightColorScheme(
        primary = palette.accentDefault.text,
        primaryContainer = palette.accentVerySubtle.text,
        secondary = palette.accentDefault.text,
        secondaryContainer = palette.accentVerySubtle.text,
        tertiary = palette.accentDefault.text,
        tertiaryContainer = palette.accentVerySubtle.text,
        background = palette.backgroundCanvas.text,
        surface = palette.backgroundSurface.text,
        onSurface = palette.foregroundDefault.text,
        surfaceVariant = palette.backgroundSurface.text,
        error = palette.backgroundErrorDefault.text,
        errorContainer = palette.foregroundErrorDefault.text,
    )
}

/**
 * Same role mapping as the light scheme, taken from the dark palette of the same brand.
 */
private val darkColorScheme = paletteFor(
    brand = TQBrands.Companion.find(ThemeState.getBrand().brand),
    isDarkMode = true
).let { palette ->
    darkColorScheme(
        primary = palette.accentDefault.text,
        primaryContainer = palette.accentVerySubtle.text,
        secondary = palette.accentDefault.text,
        secondaryContainer = palette.accentVerySubtle.text,
        tertiary = palette.accentDefault.text,
        tertiaryContainer = palette.accentVerySubtle.text,
        background = palette.backgroundCanvas.text,
        surface = palette.backgroundSurface.text,
        onSurface = palette.foregroundDefault.text,
        surfaceVariant = palette.backgroundSurface.text,
        error = palette.backgroundErrorDefault.text,
        errorContainer = palette.foregroundErrorDefault.text
    )
}

private val colorSchemeLocal = staticCompositionLocalOf { lightColorScheme }

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme

    // The width is in dp and comes from the current configuration.
    val screenWidth = LocalConfiguration.current.screenWidthDp

    // The test is strictly greater than, so 360 dp gives compact spacing while 361 or 411 give
    // regular.
    val dimensions = if (screenWidth > 360) {
        SpacingDefaults.regularSpacing
    } else {
        SpacingDefaults.compactSpacing
    }


    ProvideDimens(dimensions) {
        MaterialTheme(
            colorScheme = colorScheme,
            content = content,
        )
    }

}

/**
 * remember is keyed on dimensions, so a later change in dimensions is picked up. For example, if the
 * width moves from 360 to 411 during the same composition, the spacing becomes regular.
 */
@Composable
fun ProvideDimens(
    dimensions: SpacingScale,
    content: @Composable () -> Unit
) {
    // The dimensions passed in are kept until a different set is passed.
    val dimensionSet = remember(dimensions) { dimensions }
    // The local is static, so a new spacing set recomposes all of the content rather than only the
    // places that read it.
    CompositionLocalProvider(dimensionsLocal provides dimensionSet, content = content)
}
