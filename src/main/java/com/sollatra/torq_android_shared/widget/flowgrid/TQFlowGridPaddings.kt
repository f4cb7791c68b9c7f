package com.sollatra.torq_android_shared.widget.flowgrid

import androidx.compose.ui.unit.Dp
import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

/**
 * Paddings of the flow grid. A centered grid (tablet columns) spaces its cells through the grid's
 * arrangement and pads the whole content; a plain list pads each item by the column spacing.
 */
class TQFlowGridPaddings(private val centered: Boolean) {
    /** Padding handed on to each rendered component. */
    fun componentPaddings(): ComponentSpacing = ComponentSpacing.All(0f)

    /** Padding around the whole grid content. */
    fun contentPaddings(): ComponentSpacing =
        if (centered) ComponentSpacing.Axis(horizontal = 16f, vertical = 16f) else ComponentSpacing.All(0f)

    /** Padding around one item (or the header, which is padded in both layouts). */
    fun itemPaddings(spacing: Dp, isHeader: Boolean = false): ComponentSpacing =
        if (centered && !isHeader) ComponentSpacing.All(0f) else ComponentSpacing.Axis(horizontal = spacing.value, vertical = 0f)

    /** Background of the limited-results call to action card (hex). */
    fun backgroundColor(): String = "#F2F2F2"
}
