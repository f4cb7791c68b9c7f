/*
 * Holds the four Compose colors for a tooltip with value equality: two instances built from the
 * same colors are equal and hash alike.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.ui.graphics.Color

class TooltipColors(
    private val containerColor: Color,
    val contentColor: Color,
    val borderColor: Color,
    val shadowColor: Color,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TooltipColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (borderColor != other.borderColor) return false
        if (shadowColor != other.shadowColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = containerColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + shadowColor.hashCode()
        return result
    }
}
