/*
 * Draws a Material3 slider that can show a value label above the thumb and a row of step labels
 * below the track, arranged by a custom Layout. CustomSlider emits children tagged with layout
 * ids. sliderMeasurePolicy finds those children by id, stacks label, slider and indicators top to
 * bottom, and works out horizontal positions from the slider's pixel width and the value range.
 * The `steps` argument is a spacing in value units, and it is converted into the Material slider's
 * count of inner stops. The Modifier extensions at the end size and clip track, progress and thumb
 * content.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import kotlin.math.roundToInt

val accentDefault = "accentdefault"
val borderDefault = "borderdefault"
/**
 * With this default, rangeSize comes out as 10, so the slider's usable width is split into 10
 * value units.
 */
private val defaultValueRange = 0f..10f
/**
 * Inside sliderMeasurePolicy this name is shadowed by a local that holds half of the measured
 * thumb width.
 */
internal val thumbWidth = 4.dp
internal val trackHeight = 30.dp
/**
 * The thumb is as tall as the track.
 */
internal val thumbHeight = trackHeight

@Composable
fun CustomSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float> = defaultValueRange,
    steps: Int = 1,
    showIndicator: Boolean = false,
    showLabel: Boolean = false,
    enabled: Boolean = true,
    stepLabelLambda: @Composable (step: Int) -> Unit = { step: Int ->
        CustomSliderDefaults.Thumb(step.toString(), backgrounds = backgrounds)
    },
    sliderComponentLambda: @Composable (state: SliderState) -> Unit = { sliderState: SliderState ->
        CustomSliderDefaults.Track(sliderState = sliderState, backgrounds = backgrounds)
    },
    sliderLabelLambda: @Composable (step: Int) -> Unit = CustomSliderComposables.sliderLabelLambda,
    sliderValueLambda: @Composable (step: Int) -> Unit = CustomSliderComposables.sliderValueLambda
) {
    // The range width is rounded to whole units, and the measure policy divides the slider's pixel
    // span by it.
    val rangeSize = (valueRange.endInclusive - valueRange.start).roundToInt()
    // Slider's steps counts the stops strictly between the two ends. With a range of 10 and steps
    // 2, this gives 10 / 2 - 1 = 4 inner stops, at 2, 4, 6 and 8. A spacing of 1 maps to 0, which
    // Slider treats as continuous.
    val numSteps = if (steps == 1) 0 else rangeSize / steps - 1

    Box(modifier = modifier) {
        // The policy looks children up by layoutId. It calls first for THUMB and SLIDER, so both
        // must always be emitted, while LABEL and INDICATOR may be absent.
        Layout(
            content = {
                if (showLabel) {
                    SliderValueLabel(
                        modifier = Modifier.layoutId(CustomSliderComponents.LABEL),
                        value = value,
                        sliderValueLambda = sliderValueLambda
                    )
                }
                Box(modifier = Modifier.layoutId(CustomSliderComponents.THUMB)) {
                    // This copy of the thumb content is only measured for its width and is never
                    // placed. The visible thumb is the same lambda passed to Slider below.
                    stepLabelLambda(value.roundToInt())
                }
                Slider(
                    value = value,
                    onValueChange = { onValueChange(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .layoutId(CustomSliderComponents.SLIDER),
                    enabled = enabled,
                    steps = numSteps,
                    thumb = { _: SliderState ->
                        stepLabelLambda(value.roundToInt())
                    },
                    track = { state: SliderState ->
                        sliderComponentLambda(state)
                    },
                    valueRange = valueRange
                )

                if (showIndicator) {
                    // Every Box emitted here carries the same INDICATOR id, so the policy places
                    // them left to right in emission order.
                    VerticalIndicator(
                        modifier = Modifier.layoutId(CustomSliderComponents.INDICATOR),
                        valueRange = valueRange,
                        steps = steps,
                        sliderLabelLambda = sliderLabelLambda
                    )
                }
            },
            measurePolicy = sliderMeasurePolicy(rangeSize, steps, value, valueRange.start),
        )
    }
}

@Composable
private fun VerticalIndicator(
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
    sliderLabelLambda: @Composable (step: Int) -> Unit
) {
    // The endpoints are rounded to Int before iterating. For example, 0..10 with steps 2 emits
    // labels 0, 2, 4, 6, 8 and 10.
    for (step in valueRange.start.roundToInt()..valueRange.endInclusive.roundToInt() step steps) {
        Box(modifier = modifier) {
            sliderLabelLambda(step)
        }
    }
}

@Composable
private fun SliderValueLabel(
    modifier: Modifier = Modifier,
    value: Float,
    sliderValueLambda: @Composable (step: Int) -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        sliderValueLambda(value.roundToInt())
    }
}

// Places the label above the thumb position, the slider below it and one indicator under the slider per step.
private fun sliderMeasurePolicy(
    rangeSize: Int,
    step: Int,
    value: Float,
    valueRangeStart: Float
) = MeasurePolicy { measurables, constraints ->
    val thumbWidth = measurables
        .first { it.layoutId == CustomSliderComponents.THUMB }
        .measure(constraints)
        .width / 2
    // filter keeps the composition order, and placement relies on that order because it walks the
    // indicators with a running x.
    val indicatorMeasurables = measurables.filter {
        it.layoutId == CustomSliderComponents.INDICATOR
    }
    val indicatorPlaceables = indicatorMeasurables.map { it.measure(constraints) }
    // This is 0 when showIndicator is false, so no extra height is reserved.
    val indicatorMaxHeight = indicatorPlaceables
        .maxByOrNull { it.height }?.height ?: 0

    val sliderMeasurable = measurables.first { it.layoutId == CustomSliderComponents.SLIDER }

    val sliderPlaceable = sliderMeasurable.measure(constraints)

    val labelPlaceable = measurables
        .firstOrNull { it.layoutId == CustomSliderComponents.LABEL }
        ?.measure(constraints)
    val labelHeight = labelPlaceable?.height ?: 0

    // The label sits at y = 0, the slider at labelHeight, and the indicators below both.
    val maxHeight = sliderPlaceable.height + labelHeight

    // The width follows the slider, and the height adds the tallest indicator row.
    layout(sliderPlaceable.width, maxHeight + indicatorMaxHeight) {
        val minStart = thumbWidth.toFloat()
        val maxEnd = sliderPlaceable.width - thumbWidth.toFloat()
        // With a slider 220 px wide, a half-thumb of 10 and rangeSize 10, the span is 10..210,
        // which gives 20 px per value unit. With step 2, the ticks are 40 px apart.
        val spaceBetweenTicks = (maxEnd - minStart) / rangeSize
        val tickSpacing = spaceBetweenTicks * step
        // With value 3 and a start of 0, thumbX = 10 + 20 * 3 = 70, so a label 30 px wide is
        // placed at x = 55.
        val thumbX = minStart + spaceBetweenTicks * (value - valueRangeStart)

        labelPlaceable?.let {
            placeable ->
            placeable.place(
                (thumbX - placeable.width / 2).roundToInt(),
                0
            )
        }

        sliderPlaceable.place(0, labelHeight)

        // The first indicator is centred at the start of the span, and each following one moves by
        // tickSpacing. This matches the range values only when the indicators begin at
        // valueRange.start.
        var xCPos = minStart
        indicatorPlaceables.forEach { placeable ->
            placeable.place(
                x = (xCPos - placeable.width / 2).roundToInt(),
                y = labelHeight + sliderPlaceable.height
            )
            xCPos += tickSpacing
        }
    }
}

fun Modifier.trackModifier(height: Dp, shape: Shape) = this
    .fillMaxWidth()
    .heightIn(min = height)
    .clip(shape)

/**
 * The fill fraction is the value's position within the range. For example, range 0..10 with value
 * 4 fills 0.4 of the width.
 */
fun Modifier.progressModifier(sliderState: SliderState, height: Dp, shape: Shape) = this
    .fillMaxWidth(
        fraction = (sliderState.value - sliderState.valueRange.start) /
                (sliderState.valueRange.endInclusive - sliderState.valueRange.start)
    )
    .heightIn(min = height)
    .clip(shape)

/**
 * The thumb is a square of side size, clipped to the given shape.
 */
fun Modifier.thumbModifier(size: Dp, shape: Shape) = this
    .size(width = size, height = size)
    .clip(shape)
