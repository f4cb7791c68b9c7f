/*
 * Maps a ColorBackgrounds role to one color of a nullable ColorSet, so theme lookups can ask for a
 * background-specific shade.
 */
package app.theme3

import androidx.compose.ui.graphics.Color
import app.theme.colors.ColorSet
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds

fun ColorSet?.getBackgroundColor(background: ColorBackgrounds): Color {
    // Without a color set a default color is returned
    return this?.let {
        // Field names do not match role names: CANVAS reads text, SURFACE reads active, OVERLAY
        // reads muted.
        when (background) {
            ColorBackgrounds.CANVAS -> it.text
            ColorBackgrounds.SURFACE -> it.active
            ColorBackgrounds.ACCENT -> it.base
            ColorBackgrounds.REVERSE -> it.hover
            ColorBackgrounds.ACCENT_ALT -> it.border
            ColorBackgrounds.OVERLAY -> it.muted
        }
    } ?: Color.Unspecified
}
