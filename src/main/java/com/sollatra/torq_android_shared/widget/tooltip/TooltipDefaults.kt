/*
 * Builds TooltipColors from four colours: container and content default to Unspecified, border to
 * Transparent and shadow to Black. Being composable, the builder can be called only from
 * composition.
 */
package com.sollatra.torq_android_shared.widget.tooltip

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object TooltipDefaults {
    @Composable
    fun richTooltipColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        borderColor: Color = Color.Transparent,
        shadowColor: Color = Color.Black,
    ): TooltipColors {
        return TooltipColors(
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            shadowColor = shadowColor
        )
    }
}
