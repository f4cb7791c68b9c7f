package au.com.sollatra.bellobasemodule.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip

import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.getShape

/**
 * Extension function to add a ripple click effect to any composable modifier.
 *
 * This function wraps a clickable modifier with a Material3 ripple effect and optional clipping shape.
 * It provides visual feedback when the user interacts with the component.
 *
 * @param enabled Controls whether the component responds to input. When false, no click
 *   handling is added. Defaults to true.
 * @param shape The shape to clip the component to before applying the ripple effect.
 *   If null, no clipping is applied. The shape is applied before the clickable modifier
 *   to ensure the ripple does not extend beyond the component shape.
 * @param onClick Callback invoked when the component is clicked. This lambda will not
 *   be called if [enabled] is false.
 *
 * @return A new [Modifier] with ripple click effect and optional shape clipping applied.
 */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    shape: ComponentShape? = null,
    onClick: () -> Unit
) = composed {
    // composed is needed because remember is called inside, so each use site gets its own
    // interaction source.
    this
        .then(
            shape?.let {
                Modifier.clip(shape.getShape())
            } ?: Modifier
        )
        .then(
            if (enabled) {
                // Remembered so press state survives recomposition. It is only created while
                // enabled.
                val interactionSource = remember { MutableInteractionSource() }
                // A bounded ripple stays inside the component bounds, which the clip above narrows
                // to the shape.
                val ripple = ripple(bounded = true)

                Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = ripple,
                    onClick = onClick
                )
            } else {
                // When disabled, no clickable is added at all, so there are no click semantics and
                // no ripple. Clipping still applies.
                Modifier
            }
        )
}
