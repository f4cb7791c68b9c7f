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
     * Interactions other than the four listed give null, meaning no spec is chosen for them.
     */
    fun enterSpec(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
        is PressInteraction.Press -> AdRequestState.incomingSpec()
        is DragInteraction.Start -> AdRequestState.incomingSpec()
        is HoverInteraction.Enter -> AdRequestState.incomingSpec()
        is FocusInteraction.Focus -> AdRequestState.incomingSpec()
        else -> null
    }

    fun exitSpec(interaction: Interaction): AnimationSpec<Dp>? = when (interaction) {
        is PressInteraction.Press -> AdRequestState.outgoingSpec()
        is DragInteraction.Start -> AdRequestState.outgoingSpec()
        is HoverInteraction.Enter -> AdRequestState.hoverOutgoingSpec()
        is FocusInteraction.Focus -> AdRequestState.outgoingSpec()
        else -> null
    }
}
