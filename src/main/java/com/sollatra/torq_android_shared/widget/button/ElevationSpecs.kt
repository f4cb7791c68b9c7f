package com.sollatra.torq_android_shared.widget.button

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.ui.unit.Dp

/**
 * Elevation animation specs of the buttons, following Material's elevation motion: a short
 * ease-in-out when an interaction starts, a slightly longer settle when it ends, and a quicker one
 * when a hover ends.
 */
internal object ElevationSpecs {
    private val OutgoingEasing = CubicBezierEasing(0.40f, 0.00f, 0.60f, 1.00f)

    fun incomingSpec(): AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = FastOutSlowInEasing)

    fun outgoingSpec(): AnimationSpec<Dp> = TweenSpec(durationMillis = 150, easing = OutgoingEasing)

    fun hoverOutgoingSpec(): AnimationSpec<Dp> = TweenSpec(durationMillis = 120, easing = OutgoingEasing)
}
