package au.com.sollatra.core.ui.loading

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/**
 * Three dots in a row inside the given size; each grows and fades in turn while something loads.
 */
@Composable
fun LoadingDotIndicator(
    modifier: Modifier = Modifier,
    color: Color
) {
    val transition = rememberInfiniteTransition(label = "loadingDots")
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = DOTS.toFloat(),
        animationSpec = infiniteRepeatable(tween(DOTS * 300, easing = LinearEasing), RepeatMode.Restart),
        label = "loadingDotsPhase"
    )
    Canvas(modifier = modifier) {
        val spacing = size.width / (DOTS + 1)
        val maxRadius = minOf(spacing / 3f, size.height / 2f)
        for (i in 0 until DOTS) {
            // A dot is largest when the phase passes its index and smallest a whole cycle away.
            val distance = minOf(kotlin.math.abs(phase - i), DOTS - kotlin.math.abs(phase - i))
            val scale = 1f - (distance / (DOTS / 2f)).coerceIn(0f, 1f) * 0.5f
            drawCircle(
                color = color.copy(alpha = color.alpha * scale),
                radius = maxRadius * scale,
                center = Offset(spacing * (i + 1), size.height / 2f)
            )
        }
    }
}

private const val DOTS = 3
