package com.sollatra.torq_android_shared.utils.translate

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Reads a style's ComponentSpacing as Compose values: the padding of each side, all four as
 * PaddingValues, and the gap between items. A missing spacing gives no padding and no gap.
 */
object ComponentPaddings {
    fun toPaddingValues(spacing: ComponentSpacing?): PaddingValues = spacing?.toPaddingValues() ?: PaddingValues()

    fun fromSpacing(spacing: ComponentSpacing?): PaddingValues = toPaddingValues(spacing)

    fun startPadding(spacing: ComponentSpacing?): Dp = (spacing?.start ?: 0f).dp

    fun endPadding(spacing: ComponentSpacing?): Dp = (spacing?.end ?: 0f).dp

    fun topPadding(spacing: ComponentSpacing?): Dp = (spacing?.top ?: 0f).dp

    fun bottomPadding(spacing: ComponentSpacing?): Dp = (spacing?.bottom ?: 0f).dp

    /** The gap between items; per-side and per-axis spacings may set it apart from spacing. */
    fun toItemSpacing(spacing: ComponentSpacing?): Dp = when (spacing) {
        is ComponentSpacing.Padding -> spacing.itemSpacing
        is ComponentSpacing.Axis -> spacing.itemSpacing
        is ComponentSpacing.All -> spacing.spacing
        null -> 0f
    }.dp

    fun spacing(spacing: ComponentSpacing?): Dp = toItemSpacing(spacing)

    fun spacingDp(spacing: ComponentSpacing?): Dp = toItemSpacing(spacing)
}
