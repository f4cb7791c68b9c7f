/*
 * Two ComponentSpacing.Axis presets, built on each call: default from two values, wide from four.
 */
package app.spacing

import com.sollatra.torq_android_shared.utils.translate.ComponentSpacing

object SpacingPresets {
    fun defaultSpacing(): ComponentSpacing? = ComponentSpacing.Axis(
        16f,
        10f
    )

    fun wideSpacing(): ComponentSpacing? = ComponentSpacing.Axis(
        16f,
        14f,
        12f,
        2f
    )
}
