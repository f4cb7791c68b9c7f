/*
 * Draws an animated spinner ring with an optional label beside it in a row. TQLoaderComponent
 * picks a size spec and resolves the arc and label color tokens against the given background. It
 * also starts an infinite transition that moves an angle from 0 to 360 degrees each second. The
 * animated State goes to drawSpinner, which reads it inside the draw block to rotate a gradient
 * arc. The Row pads by the spec's containerSize and puts the spec's spacing between the spinner
 * and the label.
 */
package com.sollatra.torq_android_shared.widget.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import kotlin.math.PI

import com.sollatra.torq_android_shared.widget.getStringColor

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getTypographyStyle as toTextStyleForBackground

@Composable
fun TQLoaderComponent(
    modifier: Modifier = Modifier,
    size: TQLoaderSizeEnum = TQLoaderSizeEnum.defaultSize,
    text: String? = null,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS
) {
    val appliedSize = size
    // The when is used as an expression, so it must cover every TQLoaderSizeEnum value; adding a
    // size needs a new branch here.
    val spec = when (appliedSize) {
        TQLoaderSizeEnum.SMALL -> SmallLoaderSpec
        TQLoaderSizeEnum.MEDIUM -> MediumLoaderSpec
        TQLoaderSizeEnum.LARGE -> LargeLoaderSpec
    }

    Row(
        modifier = modifier
            .padding(spec.containerSize.dp),
        horizontalArrangement = Arrangement.spacedBy(spec.spacing.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val density = LocalDensity.current
        val color = spec.arcColorToken.getStringColor(backgrounds)
        // Converts the stroke width from dp to pixels with the current density, because
        // drawSpinner measures the canvas in pixels. For example, at density 2 the medium 4 dp
        // stroke becomes 8 px.
        val stroke =
            Stroke(
                width = with(density) { spec.width.dp.toPx() },
                cap = StrokeCap.Butt
            )

        // Makes one turn per 1000 ms with linear easing and Restart, so the speed stays at 0.36
        // degrees per ms. The jump from 360 back to 0 looks the same on screen.
        val angle =
            rememberInfiniteTransition().animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )

        // The canvas is square at the spec diameter; drawSpinner takes the radius from the width
        // alone.
        Canvas(
            modifier = Modifier
                .size(spec.diameter.dp)
                .rotate(0f)
        ) {
            // Passes the State itself rather than its value, so it is read during drawing and each
            // frame redraws the canvas without recomposing the Row.
            drawSpinner(stroke, angle, color)
        }
        text?.also {
            // A null or empty text shows no label, so the Row holds only the spinner and spacedBy
            // adds no gap.
            if (text.isNotEmpty()) {
                Text(
                    text = text,
                    style = spec.textStyle.toTextStyleForBackground(
                        backgrounds,
                        spec.labelColorToken.getStringColor(backgrounds)
                    )
                )
            }
        }
    }
}

/**
 * Draws one arc of about 270 degrees, rotated about the canvas centre by the current animated
 * angle.
 */
private fun DrawScope.drawSpinner(stroke: Stroke, angle: State<Float>, color: Color) {
    // The radius runs to the middle of the stroke, so the stroke's outer edge meets the canvas
    // edge: a 48 px canvas with a 6 px stroke gives radius 21.
    val radius = (size.width - stroke.width) / 2f
    val half = size / 2f
    val diameterArcSize = Size(radius * 2f, radius * 2f)
    // Centres the arc's bounding square; a 48 px canvas with radius 21 gives top-left (3, 3) and
    // side 42.
    val diameterArcTopLeft = Offset(half.width - radius, half.height - radius)
    // Angle of the circle covered by the stroke width, trimmed from the arc
    val sweep = (360f * (stroke.width / (2 * PI * radius))).toFloat()

    withTransform({ rotate(degrees = angle.value, pivot = center) }) {
        // With radius 21 and a 6 px stroke, sweep is 360 × 6 / (2π × 21) ≈ 16.4, so the arc runs
        // from 8.2 to 261.8 degrees. The gradient positions map to angles from 0 degrees (0.75 is
        // 270), so the arc fades from transparent at its start to nearly full color at its end.
        // The brush sits inside the same rotation, so the fade turns with the arc.
        drawArc(
            brush = Brush.sweepGradient(
                0.00f to Color.Transparent,
                0.75f to color,
                0.875f to color,
                0.885f to Color.Transparent
            ),
            startAngle = 0f + sweep / 2f,
            sweepAngle = 270f - sweep,
            useCenter = false,
            topLeft = diameterArcTopLeft,
            size = diameterArcSize,
            style = stroke
        )
    }
}
