package au.com.sollatra.bellobasemodule.compose.utils.fonts

import androidx.compose.ui.text.font.FontFamily

/**
 * The families the bello texts use. The app ships no font files for them, so they map to the
 * platform's sans-serif families (Roboto is the platform default).
 */
object Fonts {
    val openSans: FontFamily = FontFamily.SansSerif
    val roboto: FontFamily = FontFamily.Default
}
