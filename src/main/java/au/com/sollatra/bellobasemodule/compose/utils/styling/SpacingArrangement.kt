package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues

/**
 * The gap between the children of a Row: the horizontal separator space.
 */
fun Spacing.getHorizontalArrangement(): Arrangement.Horizontal = horizontalArrangement

/**
 * The gap between the children of a Column: the vertical separator space.
 */
fun Spacing.getVerticalArrangement(): Arrangement.Vertical = verticalArrangement

/**
 * The padding as content padding (buttons, lists).
 */
fun Spacing.getPaddingValues(): PaddingValues = paddingValues
