package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the tooltip bubble: its container and arrow, the text of its title and body, and its
 * action button.
 */
@Immutable
class TQTooltipColors(
    val containerColor: Color,
    val arrowColor: Color,
    val contentColor: Color,
    val buttonColor: Color,
) {
    /** The title is drawn in the body's text colour. */
    val titleColor: Color get() = contentColor
}

object TQTooltipDefaults {
    fun colors(
        containerColor: Color,
        arrowColor: Color,
        contentColor: Color,
        buttonColor: Color,
    ): TQTooltipColors = TQTooltipColors(containerColor, arrowColor, contentColor, buttonColor)
}
