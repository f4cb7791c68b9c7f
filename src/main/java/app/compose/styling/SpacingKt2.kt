package app.compose.styling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.Spacing

/** ------------------------------------------------------------------------------------------------
 *  SpacingToModifier
 * ------------------------------------------------------------------------------------------------
 */

/// Create a modifier with padding values specified
///
/// - Parameter spacing: [Space] for amount of space to be added
/// - Returns: partial application of padding to the view
fun Modifier.padWithSpace(spacing: Space): Modifier {
    // then appends after the receiver's modifiers. Anything earlier in the chain, such as a
    // background, also covers this padded area.
    return then(
        Modifier.padding(
            start = spacing.start.dp,
            top = spacing.top.dp,
            end = spacing.end.dp,
            bottom = spacing.bottom.dp,
        ),
    )
}


/// Create a modifier with padding values specified on the start of the view
///
/// - Parameter spacing: [Spacing] for amount of space to be added
/// - Returns: partial application of padding to the view
fun Modifier.padWithSpacingStart(spacing: Spacing?): Modifier {
    // The margin (the start of the spacing, outside the view) is applied on all four sides.
    return padWithSpace(spacing?.margin ?: Space())
}


/// Create a modifier with padding values specified on the end of the view
///
/// - Parameter spacing: [Spacing] for amount of space to be added
/// - Returns: partial application of padding to the view
fun Modifier.padWithSpacingEnd(spacing: Spacing): Modifier {
    // The padding (the end of the spacing, inside the view) is applied on all four sides.
    return padWithSpace(spacing.padding)
}

/// Applies a whole [Spacing]: its margin outside, then its padding inside (a null spacing adds none).
fun Modifier.applySpacing(spacing: Spacing?): Modifier =
    padWithSpacingStart(spacing).padWithSpace(spacing?.padding ?: Space())

/// Create a [Arrangement.HorizontalOrVertical] with padding *only* specified between views in a parent view (vertical)
///
/// - Receiver: [Spacing] for amount of space to be added
/// - Returns: partial application of padding to the parent view *between* child views
fun Spacing.spacingToHorizontalPadding(): Arrangement.HorizontalOrVertical {
    // Only separatorSpace.bottom is used. The gap goes between children, never before the first or
    // after the last.
    return Arrangement.spacedBy(separatorSpace.bottom.dp)
}

/// Create a modifier with padding values specified horizontally (start and end)
///
/// - Parameter spacing: [Space] for amount of space to be added
/// - Returns: partial application of horizontal padding to the view
fun Modifier.padHorizontalSpace(spacing: Space): Modifier {
    // The top and bottom of the Space are ignored.
    return then(
        Modifier.padding(
            start = spacing.start.dp,
            end = spacing.end.dp,
        ),
    )
}

/// Create a [PaddingValues] with the padding values specified in the [Spacing]
///
/// - Receiver: [Spacing] for amount of space to be added
/// - Returns: partial application of padding to the view (eg) scroll view content
fun Spacing.spacingToPaddingValues(): PaddingValues {
    // All four values are read from the padding of this Spacing.
    return PaddingValues(
        start = padding.start.dp,
        top = padding.top.dp,
        end = padding.end.dp,
        bottom = padding.bottom.dp,
    )
}

/// Create a [Arrangement.Vertical] with padding *only* specified between views in a parent view (horizontal)
///
/// - Receiver: [Spacing] for amount of space to be added
/// - Returns: partial application of padding to the parent view *between* child views
fun Spacing.spacingToVerticalPadding(): Arrangement.Vertical {
    // Only separatorSpace.end is used as the gap between children.
    return Arrangement.spacedBy(separatorSpace.end.dp)
}

/// Create a modifier with padding values specified vertically (top and bottom)
///
/// - Parameter spacing: [Space] for amount of space to be added
/// - Returns: partial application of vertical padding to the view
fun Modifier.padVerticalSpace(spacing: Space): Modifier {
    // The start and end of the Space are ignored.
    return then(
        Modifier.padding(
            top = spacing.top.dp,
            bottom = spacing.bottom.dp,
        ),
    )
}
