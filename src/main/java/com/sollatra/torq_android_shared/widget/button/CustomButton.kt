/*
 * Draws a button on CustomSurface whose colours follow the enabled flag and whose shadow elevation
 * follows the live interactions. CustomButtonElevation.shadowElevation collects events from the
 * InteractionSource into a list of active interactions, picks a target elevation from the enabled
 * flag and the newest interaction, and animates a Dp Animatable toward it each time the target
 * changes. CustomButton reads that value and passes it to the surface together with the same
 * interaction source, so the presses the surface reports are the ones the elevation sees.
 * buttonElevation builds the elevation holder with every level at 0 dp by default.
 */
package com.sollatra.torq_android_shared.widget.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shadow elevation of a button by interaction: pressed while pressed, the default otherwise, and
 * the disabled value when the button is disabled. Changes animate with InteractionAnimationSpecs.
 */
class CustomButtonElevation internal constructor(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val disabledElevation: Dp
) {
    /**
     * Returns a State, so reading .value tracks the animation frame by frame.
     */
    @Composable
    fun shadowElevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // A snapshot list remembered across recompositions; it holds interactions that have
        // started but not ended, in start order, and each change recomputes the target below.
        val interactions = remember { mutableStateListOf<Interaction>() }
        LaunchedEffect(interactionSource) {
            // Each start event is added, and its matching end event (Release or Cancel for a
            // press, Stop or Cancel for a drag, Exit for a hover, Unfocus for a focus) removes the
            // start it refers to; other interaction types are ignored.
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press, is DragInteraction.Start,
                    is HoverInteraction.Enter, is FocusInteraction.Focus -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                }
            }
        }
        // The most recently started interaction that is still active, or null when none is.
        val interaction = interactions.lastOrNull()
        // Only a press raises the target: hover, focus and drag are tracked but give the default.
        // For example, focus and then press gives pressedElevation; after the release the last
        // entry is the Focus again, so the target goes back to the default.
        val target = when {
            // Disabled wins over any active interaction.
            !enabled -> disabledElevation
            interaction is PressInteraction.Press -> pressedElevation
            else -> defaultElevation
        }
        // Starts at the first target with no animation and is rebuilt only when the interaction
        // source changes.
        val animatable = remember(interactionSource) { Animatable(target, Dp.VectorConverter) }
        // A one-slot array rather than state, so writing it never causes a recomposition; it keeps
        // the interaction seen at the previous target change, which picks the exit animation.
        val lastInteraction = remember { arrayOfNulls<Interaction>(1) }
        // Keyed on the target, so a new target cancels a running animation and starts over from
        // the current value.
        LaunchedEffect(target) {
            if (!enabled) {
                // Changes while disabled jump straight to the target.
                animatable.snapTo(target)
            } else {
                // An active interaction picks its enter spec; when none is active, the interaction
                // that was active at the last change picks its exit spec.
                val spec = if (interaction != null) {
                    InteractionAnimationSpecs.enterSpec(interaction)
                } else {
                    lastInteraction[0]?.let { InteractionAnimationSpecs.exitSpec(it) }
                }
                // With no spec, for example on the first change with no earlier interaction, the
                // value jumps.
                if (spec != null) animatable.animateTo(target, spec) else animatable.snapTo(target)
            }
            // Reached only after the snap or animation finishes; a target change mid-animation
            // cancels this effect before it records anything.
            lastInteraction[0] = interaction
        }
        return animatable.asState()
    }
}

/**
 * All three levels default to 0 dp, so a button built with the defaults never casts a shadow.
 */
fun buttonElevation(
    defaultElevation: Dp = 0.dp,
    pressedElevation: Dp = 0.dp,
    disabledElevation: Dp = 0.dp
): CustomButtonElevation = CustomButtonElevation(defaultElevation, pressedElevation, disabledElevation)

/**
 * A Material-like button drawn on CustomSurface, so the widget's own colours, border and elevation
 * apply: the colours follow enabled, and the content is laid out in a centred row.
 */
@Composable
fun CustomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: CustomButtonElevation? = buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor
    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    // A null elevation gives 0 dp.
    val shadowElevation = elevation?.shadowElevation(enabled, interactionSource)?.value ?: 0.dp
    // The Button role is added on top of the caller's modifier.
    CustomSurface(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        enabled = enabled,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = shadowElevation,
        border = border,
        interactionSource = interactionSource
    ) {
        // The minimum size is applied outside the padding, so the padding counts toward the
        // Material minimum width and height.
        Row(
            Modifier
                .defaultMinSize(
                    minWidth = ButtonDefaults.MinWidth,
                    minHeight = ButtonDefaults.MinHeight
                )
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}
