/*
 * Holds three composable lambdas that draw slider parts: one thumb and two tracks. They live in an
 * object, so every caller shares the same lambda instances. The thumb is sized by sliderSpacing,
 * and both tracks use controlSpacing as their height.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.widget.slider.SliderHandlerComponent
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.widget.slider.SliderTrackComponent

// Shared composable lambdas for the video controls' slider thumb and tracks.
object VideoControlsSingletons {
    /**
     * Ignores its Int argument. The thumb's active colour, enabled colour and 1dp border are all
     * transparent.
     */
    val slider1Lambda: @Composable (Int) -> Unit = {
        SliderHandlerComponent(
            size = sliderSpacing,
            activeColor = Color.Transparent,
            enabledColor = Color.Transparent,
            border = BorderStroke(1.dp, Color.Transparent)
        )
    }
    /**
     * Passes the given SliderState through, with a gray active part and a dark gray inactive part.
     */
    val slider2Lambda: @Composable (SliderState) -> Unit = {
        SliderTrackComponent(
            sliderState = it,
            height = controlSpacing,
            activeColor =
                Color.Gray,
            inactiveColor =
                Color.DarkGray)
    }

    /**
     * The active part is transparent and the inactive part is white, so only the inactive portion
     * is coloured.
     */
    val slider3Lambda: @Composable (SliderState) -> Unit = {
        SliderTrackComponent(
            sliderState = it,
            height = controlSpacing,
            activeColor =
                Color.Transparent,
            inactiveColor =
                Color.White)
    }

}
