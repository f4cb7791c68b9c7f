/*
 * Draws loading overlays in Compose. Two public entry points choose a spinner or a three-dot
 * animation and hand it as content to a shared private container. The container picks its
 * background from the loader type and the inverted flag, fills its parent, draws above siblings
 * and swallows taps so nothing underneath reacts. The dot loader runs one endless animation per
 * dot, staggered by index, and a Canvas redraws the circles from the animated diameters.
 */
package com.sollatra.torq_android_shared.widget.loader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.getCustomColor

@Composable
fun TQCircleLoaderComponent(
    type: TQLoaderType = TQLoaderType.FULLSCREEN_SOLID,
    inverted: Boolean = false,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    ) {
     TQLoaderContainer(type = type, inverted = inverted, backgrounds = backgrounds) {
         CircularProgressIndicator()
     }
}
@Composable
fun TQDotLoaderComponent(
    type: TQLoaderType = TQLoaderType.FULLSCREEN_SOLID,
    inverted: Boolean = false,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
) {
    TQLoaderContainer(type = type, inverted = inverted, backgrounds = backgrounds) {
        TQDotsLoading()
    }
}

@Composable
private fun TQLoaderContainer(
    type: TQLoaderType = TQLoaderType.FULLSCREEN_SOLID,
    inverted: Boolean = false,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    content: @Composable () -> Unit
) {
    // Remembered so the same source survives recomposition; it is paired with a null indication so
    // swallowed taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // FULLSCREEN_SOLID uses the inverted or canvas colour, and FULLSCREEN_SHADOW uses black at 20%
    // alpha so the screen beneath shows dimmed. Every other type, FIXED_SIZE included, gets a
    // transparent overlay.
    val bgColor = when (type) {
        TQLoaderType.FULLSCREEN_SOLID -> {
            if (inverted)
                getCustomColor(CustomColorDictionary.BACKGROUND_INVERTED, backgrounds)
            else
                getColor(ColorDictionary.BACKGROUND_CANVAS, colorBackgrounds = backgrounds)
        }
        TQLoaderType.FULLSCREEN_SHADOW -> getColor(
            colorValue = ColorDictionary.BLACK,
            colorBackgrounds = backgrounds
        ).copy(
            alpha = 0.2f
        )
        else -> getColor(colorValue = ColorDictionary.TRANSPARENT, colorBackgrounds = backgrounds)
    }

    Box (
        modifier = Modifier.fillMaxSize()
            .zIndex(1F)
            .background(bgColor)
            // Consumes clicks so that content underneath the loader cannot be touched
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        when (type) {
            TQLoaderType.FIXED_SIZE -> {
                // Wraps the content in an 80 dp rounded card with a canvas fill and default
                // border, centred on the transparent overlay.
                Box(
                    modifier = Modifier
                        .size(80.dp)
                        .background(color = getColor(ColorDictionary.BACKGROUND_CANVAS,
                            backgrounds),
                            shape = RoundedCornerShape(12.dp))
                        .border(BorderStroke(1.dp, getColor(ColorDictionary.BORDER_DEFAULT, backgrounds)),
                            RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    content()
                }
            }
            else -> {
                content()
            }
        }
    }
}
@Composable
private fun TQDotsLoading(backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS) {
    val height = 16.dp
    val dotDiameter = 12
    val ballAmount = 3
    val animationDuration = 1500
    // Integer division gives 1500 / 3 / 2 = 250 ms, so the dots start at offsets of 0, 250 and 500
    // ms.
    val animationDelay = animationDuration / ballAmount / 2

    val color = getColor(ColorDictionary.ACCENT_DEFAULT, backgrounds)

    // This calls remember inside a loop, which only works because ballAmount never changes and the
    // call order stays the same. Each dot starts at a diameter of 12.
    val balls = List(ballAmount) { remember { Animatable(dotDiameter.toFloat()) } }
    // Grows and shrinks back during the first third of the cycle, then stays idle
    val easing = remember {
        Easing { fraction ->
            if (fraction <= 1f / 3f) {
                // For example, fraction 1/6 gives progress 0.5 and an output of 1 (the peak),
                // while fraction 1/3 gives progress 1 and an output of 0. Over 1500 ms a dot grows
                // from 12 to 16 during 0–250 ms, shrinks back during 250–500 ms, then idles. It
                // ends at 0, so Restart causes no jump.
                val progress = fraction / (1f / 3f)
                if (progress <= 0.5f) progress * 2 else -progress * 2 + 2
            } else {
                0f
            }
        }
    }
    balls.forEachIndexed { index, animatable ->
        LaunchedEffect(animatable) {
            animatable.animateTo(
                targetValue = dotDiameter + 4f,
                animationSpec =
                infiniteRepeatable(
                    tween(
                        durationMillis = animationDuration,
                        delayMillis = 0,
                        easing = easing
                    ),
                    repeatMode = RepeatMode.Restart,
                    initialStartOffset = StartOffset(animationDelay * index)
                )
            )
        }
    }
    // The width is 12*3 + 2*7 + 4 = 54 dp.
    Canvas(
        modifier = Modifier.size(
            width = (dotDiameter * ballAmount + ((ballAmount - 1) * 7) + 4).dp, height = height
        )
    ) {
        for (i in 1 until ballAmount+1) {

            drawCircle(
                color = color,
                radius = balls[i-1].value.dp.toPx() / 2,
                center = Offset((dotDiameter * i - 4 + ((i - 1) * 7)).dp.toPx(), 8.dp.toPx())
            )
        }
    }
}
