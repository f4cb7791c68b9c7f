/*
 * Converts Space and Spacing values into Compose padding modifiers, spacedBy arrangements and
 * PaddingValues, reading each number as dp. Margin and padding both become Modifier.padding.
 * Whether either one acts as outer spacing depends only on where the call sits in the modifier
 * chain.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.getComponentSpacing(spacing: Space): Modifier =
    this then Modifier.padding(
        start = spacing.start.dp,
        top = spacing.top.dp,
        end = spacing.end.dp,
        bottom = spacing.bottom.dp,
    )

/**
 * Applies only start and end, so top and bottom padding stay zero.
 */
fun Modifier.getHorizontalComponentSpacing(spacing: Space): Modifier =
    this then Modifier.padding(
        start = spacing.start.dp,
        end = spacing.end.dp,
    )

fun Modifier.getVerticalComponentSpacing(spacing: Space): Modifier =
    this then Modifier.padding(
        top = spacing.top.dp,
        bottom = spacing.bottom.dp,
    )

/**
 * The gap goes between children, not before the first or after the last; e.g. horizontal 8 gives
 * 8.dp between neighbours.
 */
val Spacing.horizontalArrangement: Arrangement.Horizontal
    get() = Arrangement.spacedBy(separatorSpace.horizontal.dp)

val Spacing.verticalArrangement: Arrangement.Vertical
    get() = Arrangement.spacedBy(separatorSpace.vertical.dp)

fun Modifier.getComponentSpacingMargin(spacing: Spacing): Modifier =
    this.getComponentSpacing(spacing.margin)

fun Modifier.getComponentSpacingPadding(spacing: Spacing): Modifier =
    this.getComponentSpacing(spacing.padding)

val Spacing.paddingValues
    get() = PaddingValues(
        start = padding.start.dp,
        top = padding.top.dp,
        end = padding.end.dp,
        bottom = padding.bottom.dp,
    )
