/*
 * Builds a Compose BorderStroke from a Stroke, reading the width as dp and resolving the color
 * through getColor during composition.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.utils.getColor

@Composable
fun Stroke.toBorderStroke() = BorderStroke(
    width = width.dp,
    color = color.getColor()
)
