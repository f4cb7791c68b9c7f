package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.ui.unit.Dp

/**
 * Space in dp on each side of a component. [horizontal] and [vertical] set both sides of their
 * axis (and are the gap between children when the Space separates them); a side given by name
 * wins over its axis.
 */
data class Space(
    val horizontal: Float = 0f,
    val vertical: Float = 0f,
    val start: Float = horizontal,
    val top: Float = vertical,
    val end: Float = horizontal,
    val bottom: Float = vertical,
) {
    constructor(horizontal: Dp, vertical: Dp) : this(horizontal.value, vertical.value)
}
