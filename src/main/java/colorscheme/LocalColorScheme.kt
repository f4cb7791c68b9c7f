package colorscheme

import androidx.compose.runtime.staticCompositionLocalOf
import com.sollatra.torq_android_shared.managersemantic.ColorScheme

/**
 * The colour scheme a part of the composition is drawn in, where it differs from the app's theme.
 * Null (the default) means: follow the theme (ThemeState).
 */
val LocalColorScheme = staticCompositionLocalOf<ColorScheme?> { null }
