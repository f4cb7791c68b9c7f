/*
 * Groups the six Compose colors, one per named role, that each theme token supplies.
 */
package app.theme.colors

import androidx.compose.ui.graphics.Color

interface ColorSet {
    val text: Color
    val active: Color
    val muted: Color
    val base: Color
    val hover: Color
    val border: Color
}
