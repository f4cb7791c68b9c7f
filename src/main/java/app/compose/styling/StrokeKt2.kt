/*
 * Turns a shared Stroke description into a Compose BorderStroke, reading its width as dp and
 * converting its color for Compose.
 */
package app.compose.styling

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.compose.helpers.toComposeColor
import au.com.sollatra.basemodule.compose.utils.styling.Stroke

@Composable
fun Stroke.toBorderStroke(): BorderStroke {
    return BorderStroke(
        width = (width.dp),
        color = color.toComposeColor(),
    )
}
