package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme.colors.ColorSet
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

fun ColorSet?.getBackgroundColor(background: ColorBackgrounds): Long {
    // Without a color set a default color is returned
    return this?.let {
        // The when has no else branch, so every ColorBackgrounds value must be listed here and any
        // new value has to be mapped before this compiles.
        when (background) {
            ColorBackgrounds.CANVAS -> it.canvas
            ColorBackgrounds.SURFACE -> it.surface
            ColorBackgrounds.ACCENT -> it.accent
            ColorBackgrounds.REVERSE -> it.reverse
            ColorBackgrounds.ACCENT_ALT -> it.accentAlt
            ColorBackgrounds.OVERLAY -> it.overlay
        }
    } ?: Color.Companion.h()
}
