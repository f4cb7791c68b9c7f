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
import app.theme3.BrandPaletteProvider
import app.theme3.ThemeState

/**
 * Compact spacing applies anywhere this local is read without a provider above it.
 */
private val dimensionsLocal = staticCompositionLocalOf { SpacingDefaults.compactSpacing }

/**
 * Both schemes are built once, when this file is first loaded, from ThemeState.brand3 at that
 * moment. A later brand change does not rebuild them.
 */
private val lightColorScheme = BrandPaletteProvider.paletteFor(
    brand = TQBrands.Companion.find(ThemeState.brand3.brand),
    darkTheme = false
).let { palette ->
    lightColorScheme(
        primary = palette.accentDefault().color,
        primaryContainer = palette.accentVerySubtle().color,
        secondary = palette.accentDefault().color,
        secondaryContainer = palette.accentVerySubtle().color,
        tertiary = palette.accentDefault().color,
        tertiaryContainer = palette.accentVerySubtle().color,
        background = palette.backgroundCanvas().color,
        surface = palette.backgroundSurface().color,
        onSurface = palette.foregroundDefault().color,
        surfaceVariant = palette.backgroundSurface().color,
        error = palette.backgroundErrorDefault().color,
        errorContainer = palette.foregroundErrorDefault().color,
    )
}

private val darkColorScheme = BrandPaletteProvider.paletteFor(
    brand = TQBrands.Companion.find(ThemeState.brand3.brand),
    darkTheme = true
).let { palette ->
    darkColorScheme(
        primary = palette.accentDefault().color,
        primaryContainer = palette.accentVerySubtle().color,
        secondary = palette.accentDefault().color,
        secondaryContainer = palette.accentVerySubtle().color,
        tertiary = palette.accentDefault().color,
        tertiaryContainer = palette.accentVerySubtle().color,
        background = palette.backgroundCanvas().color,
        surface = palette.backgroundSurface().color,
        onSurface = palette.foregroundDefault().color,
        surfaceVariant = palette.backgroundSurface().color,
        error = palette.backgroundErrorDefault().color,
        errorContainer = palette.foregroundErrorDefault().color
    )
}

private val colorSchemeLocal = staticCompositionLocalOf { lightColorScheme }

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {

    // darkTheme defaults to the system dark-mode setting.
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme

    val screenWidth = LocalConfiguration.current.screenWidthDp

    // The comparison is strict: a 360dp-wide screen gets compact spacing, and 361dp or more gets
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
 * remember has no key, so a later change in dimensions is ignored. For example, if the width moves
 * from 360 to 411 during the same composition, the spacing stays compact.
 */
@Composable
fun ProvideDimens(
    dimensions: SpacingScale,
    content: @Composable () -> Unit
) {
    // Only the first dimensions passed in are kept for this composition.
    val dimensionSet = remember { dimensions }
    CompositionLocalProvider(dimensionsLocal provides dimensionSet, content = content)
}
