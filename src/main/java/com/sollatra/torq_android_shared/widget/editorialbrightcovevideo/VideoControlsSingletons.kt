package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.widget.slider.sliderThumb
import com.sollatra.torq_android_shared.widget.slider.sliderTrackComponent

// Shared composable lambdas for the video controls' slider thumb and tracks.
object VideoControlsSingletons {
    /**
     * The Int argument is ignored; the thumb is always sized by sliderSpacing. Keeping it in an
     * object gives every caller one lambda instance.
     */
    val slider1Lambda: @Composable (Int) -> Unit = {
        sliderThumb(
            thumbSize = sliderSpacing,
            thumbColor = Color.Transparent,
            borderColor = Color.Transparent
        )
    }
    /**
     * Same track builder as slider3Lambda; the two differ only in their active and inactive
     * colours.
     */
    val slider2Lambda: @Composable (SliderState) -> Unit = {
        sliderTrackComponent(
            sliderState = it,
            height = controlSpacing,
            activeTrackColor =
                Color.Gray,
            inactiveTrackColor =
                Color.DarkGray)
    }

    val slider3Lambda: @Composable (SliderState) -> Unit = {
        sliderTrackComponent(
            sliderState = it,
            height = controlSpacing,
            activeTrackColor =
                Color.Transparent,
            inactiveTrackColor =
                Color.White)
    }

}
