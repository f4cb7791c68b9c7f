package styling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.styling.padWithSpacingEnd
import app.compose.styling.padWithSpacingStart
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/**
 * The arrangements that put a Spacing's arrangement space between the children of a Row or a
 * Column, beside the padding helpers of app.compose.styling: the gap between the children of a
 * row is arrangement.end, the gap between the children of a column arrangement.bottom, as in
 * spacingToVerticalPadding and spacingToHorizontalPadding. Without spacing the children sit
 * side by side from the start (top).
 */
fun Spacing?.toHorizontalArrangement(): Arrangement.Horizontal =
    this?.let { Arrangement.spacedBy(it.arrangement.end.dp) } ?: Arrangement.Start

fun Spacing?.toVerticalArrangement(): Arrangement.Vertical =
    this?.let { Arrangement.spacedBy(it.arrangement.bottom.dp) } ?: Arrangement.Top

fun Spacing.spacingToHorizontalArrangement(): Arrangement.Horizontal = toHorizontalArrangement()

fun Spacing.spacingToVerticalArrangement(): Arrangement.Vertical = toVerticalArrangement()

/** The outer padding of a Spacing: its start space, then its end space. No spacing, no padding. */
fun Modifier.spacingPadding(spacing: Spacing?): Modifier =
    spacing?.let { padWithSpacingStart(it).padWithSpacingEnd(it) } ?: this
