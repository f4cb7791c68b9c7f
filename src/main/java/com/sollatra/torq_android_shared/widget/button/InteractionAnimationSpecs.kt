/*
 * Maps a started interaction to the Dp animation spec used for elevation when it begins and when
 * it ends. Press, drag start, hover enter and focus all animate in with the incoming spec. On
 * exit, hover uses its own outgoing spec and the others share the common one. Any other
 * interaction type yields null in both directions.
 */
package com.sollatra.torq_android_shared.widget.button

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

internal object InteractionAnimationSpecs {

    /**
     * Only start-type events match; release, cancel, stop, exit and unfocus events are separate
     * types and return null.
     */
    fun enterSpec(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
        is PressInteraction.Press -> ElevationSpecs.incomingSpec()
        is DragInteraction.Start -> ElevationSpecs.incomingSpec()
        is HoverInteraction.Enter -> ElevationSpecs.incomingSpec()
        is FocusInteraction.Focus -> ElevationSpecs.incomingSpec()
        else -> null
    }

    /**
     * Keyed by the interaction being ended, not by the ending event, so callers pass the original
     * start interaction.
     */
    fun exitSpec(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
        is PressInteraction.Press -> ElevationSpecs.outgoingSpec()
        is DragInteraction.Start -> ElevationSpecs.outgoingSpec()
        is HoverInteraction.Enter -> ElevationSpecs.hoverOutgoingSpec()
        is FocusInteraction.Focus -> ElevationSpecs.outgoingSpec()
        else -> null
    }
}
