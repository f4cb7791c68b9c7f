/*
 * Holds a shadow's color, opacity, radius and x/y offsets, plus a tokenColor string that defaults
 * to empty.
 */
package app.design.tokens

import androidx.compose.ui.graphics.Color

data class BoxShadowStyle(
    val color: Color?,
    val opacity: Float,
    val radius: Float,
    val x: Float,
    val y: Float,
    val tokenColor: String = ""
) {
    // String form uses the design-token type name.
    override fun toString(): String =
        "TQBoxShadow(color=$color, opacity=$opacity, radius=$radius, x=$x, y=$y, tokenColor=$tokenColor)"
}
