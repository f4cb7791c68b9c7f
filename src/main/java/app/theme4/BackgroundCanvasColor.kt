/*
 * Defines the backgroundCanvas color token as a shadow style at full opacity, with zero radius and
 * zero offset.
 */
package app.theme4

import app.design.tokens.BoxShadowStyle

object BackgroundCanvasColor {
    val color = BoxShadowStyle(
        color = null,
        tokenColor = "backgroundCanvas",
        opacity = 1.0f,
        radius = 0f,
        x = 0f,
        y = 0f
    )
}
