package app.theme4

import app.design.tokens.BoxShadowStyle

/**
 * The color is named by the token "backgroundCanvas" rather than a literal value.
 */
object BackgroundCanvasColor {
    val color = BoxShadowStyle(
        color = "backgroundCanvas",
        multiplier = 1.0f
    )
}
