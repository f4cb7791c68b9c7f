/*
 * Draws a full-size overlay with three pulsing accent dots centred in it. LoadingViewComponent
 * picks the overlay colour and an optional framed card from LoaderBackgroundConfig, then hosts
 * LoadingView. LoadingView keeps one remembered Animatable per dot and starts each one in its own
 * LaunchedEffect with a staggered offset. A Canvas reads those values on every frame to set each
 * dot's radius.
 */
package au.com.sollatra.basemodule.compose.utils.base

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.CustomColorDictionary
import com.sollatra.torq_android_shared.widget.getColor
import com.sollatra.torq_android_shared.widget.getCustomColor

@Composable
fun LoadingViewComponent(
    loaderBackgroundConfig: LoaderBackgroundConfig = LoaderBackgroundConfig.FULLSCREEN,
    inverted: Boolean = false,
    colorBackgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    // Fills the parent, and zIndex(1f) draws it over siblings in the same parent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(1f)
            .background(
                when (loaderBackgroundConfig) {
                    // inverted only matters in FULLSCREEN; the else branch makes the background
                    // transparent for FIXED_SIZE and NONE.
                    LoaderBackgroundConfig.FULLSCREEN -> if (inverted) getCustomColor(
                        colorValue = CustomColorDictionary.BACKGROUND_INVERTED,
                        colorBackgrounds
                    ) else getColor(
                        colorValue = ColorDictionary.BACKGROUND_CANVAS,
                        colorBackgrounds = colorBackgrounds
                    )

                    else -> getColor(colorValue = ColorDictionary.TRANSPARENT, colorBackgrounds = colorBackgrounds)
                }
            )
            // Swallows touches so nothing underneath the loader reacts
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { },
        contentAlignment = Alignment.Center
    ) {
        when (loaderBackgroundConfig) {
            // Only FIXED_SIZE frames the dots in an 80dp canvas-coloured card, with 12dp corners
            // on both background and border.
            LoaderBackgroundConfig.FIXED_SIZE ->                 Box(
                modifier = Modifier
                    .size(80.dp)
                    .background(
                        shape = RoundedCornerShape(12.dp),
                        color = getColor(
                            colorValue = ColorDictionary.BACKGROUND_CANVAS,
                            colorBackgrounds = colorBackgrounds
                        )
                    )
                    .border(
                        border = BorderStroke(
                            width = 1.dp,
                            color = getColor(
                                colorValue = ColorDictionary.BORDER_DEFAULT,
                                colorBackgrounds = colorBackgrounds
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Called with no arguments, so the dot colour uses LoadingView's default
                // ColorBackgrounds.CANVAS.
                LoadingView()
            }
            else -> LoadingView()
        }
    }
}

/**
 * Width in dp of a row of 12dp dots with 7dp gaps: for 3 bars, 12*3 + 2*7 = 50. With index+1 it
 * gives the right edge of that dot.
 */
private fun totalBarsWidth(bars: Int): Int = (12 * bars + (bars - 1) * 7)

@Composable
private fun LoadingView(colorBackgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS) {
    val animationDuration = 1500
    val bars = 3

    // The list is rebuilt on every composition, but each remember call returns the same
    // Animatable, starting at 12. bars is constant, so the number and order of remember calls stay
    // the same.
    val animArray = mutableListOf<Animatable<Float, AnimationVector1D>>().apply {
        for (i in 1..bars) {
            add(remember { Animatable(12f) })
        }
    }

    // Rises and falls within the first third of the cycle, then rests
    fun bounceEasing(fraction: Float): Float {
        // Over the first third the curve goes 0 to 1 and back to 0: fraction 1/6 gives
        // bounceFraction 0.5 and result 1. Past 1/3 the result is 0, so each 1500ms cycle is a
        // 500ms bounce peaking at 250ms, then 1000ms of rest.
        return if (fraction <= 1f / 3f) {
            val bounceFraction = (fraction / (1f / 3f))
            if (bounceFraction <= 0.5f) {
                2f * bounceFraction
            } else {
                2f - 2f * bounceFraction
            }
        } else {
            0f
        }
    }

    val loadingBounce: Easing = remember {
        Easing {
            bounceEasing(it)
        }
    }

    // Keyed on the remembered Animatable, so recomposition does not restart the effects.
    animArray.forEachIndexed { index, _ ->
        LaunchedEffect(key1 = animArray[index]) {
            // The easing maps 0 to 12 and 1 to 16. Because the curve ends at 0, Restart has no
            // jump. The offsets are index * 1500 / 3 / 2 = 0, 250 and 500ms, so each dot starts as
            // the previous one peaks.
            animArray[index].animateTo(
                targetValue = 16f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = animationDuration, easing = loadingBounce),
                    repeatMode = RepeatMode.Restart,
                    initialStartOffset = StartOffset(offsetMillis = (index * animationDuration / bars / 2))
                )
            )
        }
    }

    val barsColor = getColor(colorValue = ColorDictionary.ACCENT_DEFAULT, colorBackgrounds = colorBackgrounds)

    // The width is the 50dp row plus 4dp, which is 54dp. The last dot's centre at 46dp plus its
    // 8dp peak radius just fits. The 16dp height matches the peak diameter.
    Canvas(
        modifier = Modifier.size(
            width = (totalBarsWidth(bars) + 4).dp,
            height = 16.dp
        )
    ) {
        fun Int.dpToPx() = this.dp.toPx()
        fun Float.dpToPx() = this.dp.toPx()

        fun DrawScope.drawBar(index: Int) {
            // Reading the value in the draw block redraws the canvas every frame. Values from 12
            // to 16 give a radius of 6 to 8dp.
            val radius = animArray[index].value / 2
            // Each centre sits 4dp left of its dot's right edge: x is 8, 27 and 46dp for indices
            // 0, 1 and 2.
            val x = (totalBarsWidth(index + 1) - 4).dpToPx()
            val y = 8.dpToPx()

            drawCircle(
                color = barsColor,
                radius = radius.dpToPx(),
                center = Offset(x, y)
            )
        }

        for (i in 0 until bars) {
            drawBar(i)
        }
    }
}
