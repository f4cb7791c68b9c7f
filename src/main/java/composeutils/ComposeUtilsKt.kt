/*
 * Two small Compose helpers: one resolves a design-system icon to its image vector through
 * getImageVector, and the other makes any element tappable with no visual press feedback.
 */
package composeutils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.helpers.getImageVector
import au.com.sollatra.basemodule.compose.utils.IconUtils

/** The vector of a design-system icon. */
@Composable
fun iconVector(icon: IconUtils): ImageVector = icon.getImageVector()

/** Clickable without the press ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed lets remember keep one interaction source per element across recompositions, and
    // indication null draws no ripple.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
