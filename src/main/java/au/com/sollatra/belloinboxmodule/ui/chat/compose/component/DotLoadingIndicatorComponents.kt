/*
 * Draws a row of filled circles in which one circle at a time swells to four thirds of its radius
 * while the one before it shrinks back, stepping left to right and wrapping forever.
 * DotLoadingIndicator turns dp sizes into pixels and runs an endless coroutine that writes two
 * state values, the current index and the extra radius. The Canvas reads them, so every write
 * redraws the row, and drawDotsLeftToRight picks each dot's radius. A third state holds back the
 * wrap-around shrink of the last dot until the first dot has finished growing.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

@Composable
fun DotLoadingIndicator(
    modifier: Modifier = Modifier,
    primaryColor: Color,
    dotAmount: Int = 3,
    dotRadius: Int = 6,
    spacing: Int = 7,
    animationDurationMs: Long = 300
) {
    val density = LocalDensity.current
    val dotRadiusPx = with(density) { dotRadius.dp.toPx() }
    val spacingPx = with(density) { spacing.dp.toPx() }
    // A third bigger, so with radius 6 at density 1 a growing dot goes from 6px to 8px.
    val bounceDotRadiusPx = dotRadiusPx + dotRadiusPx / 3f
    val currentDotPosition = remember { mutableIntStateOf(0) }
    val animatedRadius = remember { mutableFloatStateOf(0f) }
    val isFirstLaunch = remember { mutableStateOf(true) }
    LaunchedEffect(Unit) {
        // Grow the current dot in 60 steps, then move on to the next dot
        while (true) {
            val steps = 60
            // Integer division: 300 ms over 60 steps gives 5 ms per step, and any duration under
            // 60 ms gives 0.
            val stepDelay = animationDurationMs / steps

            // The range is inclusive, so this runs 61 times and the last progress is exactly 1,
            // leaving the dot at full bounce size.
            for (i in 0..steps) {
                val progress = i.toFloat() / steps
                val radiusDiff = bounceDotRadiusPx - dotRadiusPx
                // Holds only the extra radius, 0 up to 2px in the example, which the draw step
                // adds to or subtracts from the base sizes.
                animatedRadius.floatValue = radiusDiff * progress
                delay(stepDelay)
            }
            // The modulo wraps the last dot back to 0, so dotAmount must be positive; zero makes
            // it throw.
            currentDotPosition.intValue = (currentDotPosition.intValue + 1) % dotAmount
            isFirstLaunch.value = false
        }
    }
    Canvas(modifier = modifier) {
        // With the defaults at density 1: 3 dots of 12px plus two 7px gaps make 50px, and 4px more
        // leaves room for half a swollen dot on each side, 54px in all.
        val totalDotsWidth = dotAmount * (2 * dotRadiusPx) + (dotAmount - 1) * spacingPx
        val additionalWidth = 2 * (bounceDotRadiusPx - dotRadiusPx)
        val totalWidth = totalDotsWidth + additionalWidth
        // This is the centre of the first dot: the row is centred in the canvas, then moved in by
        // the bounce radius so a swollen first dot stays inside.
        val startX = (size.width - totalWidth) / 2 + bounceDotRadiusPx
        val centerY = size.height / 2
        drawDotsLeftToRight(
            dotAmount, currentDotPosition.intValue, animatedRadius.floatValue,
            dotRadiusPx, bounceDotRadiusPx, spacingPx, startX, centerY, primaryColor, isFirstLaunch.value
        )
    }
}

private fun DrawScope.drawDotsLeftToRight(
    dotAmount: Int,
    currentDotPosition: Int,
    animatedRadius: Float,
    dotRadius: Float,
    bounceDotRadius: Float,
    spacing: Float,
    xStart: Float,
    yCenter: Float,
    primaryColor: Color,
    isFirstLaunch: Boolean
) {
    var xOffset = 0f
    for (i in 0 until dotAmount) {
        val x = xStart + xOffset

        when {
            // The current dot grows from dotRadius toward bounceDotRadius as animatedRadius rises.
            currentDotPosition == i -> {
                drawCircle(
                    color = primaryColor,
                    radius = dotRadius + animatedRadius,
                    center = Offset(x, yCenter)
                )
            }

            // The previous dot shrinks back; after the first cycle this wraps to the last dot
            (
                    i == dotAmount - 1 && currentDotPosition == 0 && !isFirstLaunch ||
                    currentDotPosition - 1 == i
                    ) -> {
                // Runs at the same time as the growth, going from bounceDotRadius back to
                // dotRadius. When the current index is 0, current minus 1 is -1 and matches no
                // dot, so only the wrap case can apply.
                drawCircle(
                    color = primaryColor,
                    radius = bounceDotRadius - animatedRadius,
                    center = Offset(x, yCenter)
                )
            }
            else -> {
                drawCircle(
                    color = primaryColor,
                    radius = dotRadius,
                    center = Offset(x, yCenter)
                )
            }
        }
        // Centres sit one diameter plus one gap apart, 19px with the defaults.
        xOffset += 2 * dotRadius + spacing
    }
}

@Composable
private fun DotLoadingIndicatorPreview() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        DotLoadingIndicator(
            modifier = Modifier.size(100.dp),
            primaryColor = Color.Red
        )
    }
}
