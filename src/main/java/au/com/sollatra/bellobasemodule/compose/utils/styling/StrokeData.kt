package au.com.sollatra.bellobasemodule.compose.utils.styling

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils

/**
 * A border: [width] in dp, drawn in the theme colour [color].
 */
data class Stroke(
    val width: Float = 0f,
    val color: ColorUtils = ColorUtils.Transparent,
)
