/*
 * Holds Modifier and size helpers: a click modifier with a bounded ripple that can be clipped to a
 * component shape, and an Int conversion from dp to pixels.
 */
package app.compose.helpers

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import app.compose.styling.toComposeShape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape

fun Modifier.rippleClickable(
    enabled: Boolean = true,
    shape: ComponentShape? = null,
    onClick: () -> Unit,
): Modifier =
    composed {
        var rippleColorModifier: Modifier = this
        // The clip is applied before clickable, so the ripple is drawn inside the shape.
        if (shape != null) {
            rippleColorModifier = rippleColorModifier.clip(shape = shape.toComposeShape())
        }
        // A disabled modifier gets no clickable at all, so it neither shows a ripple nor handles
        // clicks.
        if (enabled) {
            rippleColorModifier = rippleColorModifier.then(
                Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true),
                    onClick = onClick,
                )
            )
        }
        rippleColorModifier
    }

/**
 * Uses the system display density rather than the composition's, and toInt truncates: 10 at
 * density 2.75 gives 27.5, which becomes 27.
 */
fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density).toInt()
}
