/*
 * Renders a range slider whose stops are histogram bin indices, with a custom track that paints
 * the selected span and optional tick dots. HistogramSlider builds a Material3 RangeSlider over
 * 0..bins.size-1 and passes its RangeSliderState to the two thumb composables and, through
 * SliderContent, to HistogramTrack, which reads the active range on every draw. The two remembered
 * interaction sources go both to the slider and to the thumb visuals, so each thumb sees the
 * presses and drags of its own handle. Accessibility text is set for the whole range and again for
 * each thumb.
 */
package histogram

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.lerp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import com.sollatra.torq_android_shared.widget.slider.SliderPalette
import com.sollatra.torq_android_shared.widget.slider.SliderHandlerComponent
import androidx.compose.ui.unit.dp

@Composable
internal fun HistogramSlider(
    bins: List<TQHistogramBinViewData>,
    sliderRange: ClosedFloatingPointRange<Float>,
    viewModel: HistogramDefaults,
    showTicks: Boolean,
    colorType: ColorBackgrounds,
    rangeDescription: String,
    startThumbDescription: String,
    endThumbDescription: String,
    onValueChange: (ClosedFloatingPointRange<Float>) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    // Remembered so both thumbs share one palette instance across recompositions.
    val palette = remember { SliderPalette() }
    // RangeSlider counts only the stops between the two ends, so bins.size - 2 gives one stop per
    // index; for 5 bins this is 3, giving stops 0, 1, 2, 3, 4, and the floor of zero keeps the
    // count valid for fewer than two bins.
    val tickCount = (bins.size - 2).coerceAtLeast(0)
    // Each source is created once and given both to RangeSlider and to the matching thumb, so the
    // handle visual is driven by the same interaction events as the slider.
    val startInteractionSource = remember { MutableInteractionSource() }
    val endInteractionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                applyRangeSemantics(
                    rangeDescription = rangeDescription,
                    semantics = this,
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        RangeSlider(
            value = sliderRange,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth(),
            valueRange = 0f..(bins.size - 1).toFloat(),
            onValueChangeFinished = onValueChangeFinished,
            steps = tickCount,
            startInteractionSource = startInteractionSource,
            endInteractionSource = endInteractionSource,
            startThumb = { rangeSliderState ->
                StartThumb(
                    startThumbDescription = startThumbDescription,
                    colorType = colorType,
                    startInteractionSource = startInteractionSource,
                    palette = palette,
                    state = rangeSliderState,
                )
            },
            endThumb = { rangeSliderState ->
                EndThumb(
                    endThumbDescription = endThumbDescription,
                    colorType = colorType,
                    endInteractionSource = endInteractionSource,
                    palette = palette,
                    state = rangeSliderState,
                )
            },
            track = { rangeSliderState ->
                SliderContent(
                    viewModel = viewModel,
                    showTicks = showTicks,
                    tickCount = tickCount,
                    colorType = colorType,
                    rangeSliderState = rangeSliderState,
                )
            },
        )
    }
}

/**
 * Marks the slider container as a traversal group so screen readers visit the range label and both
 * thumbs together, and gives the group its spoken description.
 */
private fun applyRangeSemantics(
    rangeDescription: String,
    semantics: SemanticsPropertyReceiver,
) {
    semantics.apply {
        isTraversalGroup = true
        contentDescription = rangeDescription
    }
}

/**
 * Draws the lower handle inside a box that carries its own content description, reusing the shared
 * palette and the start interaction source.
 */
@Composable
private fun StartThumb(
    startThumbDescription: String,
    colorType: ColorBackgrounds,
    startInteractionSource: MutableInteractionSource,
    palette: SliderPalette,
    state: RangeSliderState
) {
    Box(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                applyStartSemantics(
                    startThumbDescription = startThumbDescription,
                    semantics = this,
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        SliderHandlerComponent(
            backgrounds = colorType,
            interactionSource = startInteractionSource,
            viewModel = palette,
        )
    }
}

private fun applyStartSemantics(
    startThumbDescription: String,
    semantics: SemanticsPropertyReceiver,
) {
    semantics.contentDescription = startThumbDescription
}

/**
 * Same as StartThumb but for the upper handle, labelled with the end description and bound to the
 * end interaction source.
 */
@Composable
private fun EndThumb(
    endThumbDescription: String,
    colorType: ColorBackgrounds,
    endInteractionSource: MutableInteractionSource,
    palette: SliderPalette,
    state: RangeSliderState
) {
    Box(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                applyEndSemantics(
                    endThumbDescription = endThumbDescription,
                    semantics = this,
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        SliderHandlerComponent(
            backgrounds = colorType,
            interactionSource = endInteractionSource,
            viewModel = palette,
        )
    }
}

private fun applyEndSemantics(
    endThumbDescription: String,
    semantics: SemanticsPropertyReceiver,
) {
    semantics.contentDescription = endThumbDescription
}

@Composable
private fun SliderContent(
    viewModel: HistogramDefaults,
    showTicks: Boolean,
    tickCount: Int,
    colorType: ColorBackgrounds,
    rangeSliderState: RangeSliderState,
) {
    HistogramTrack(
        state = rangeSliderState,
        viewModel = viewModel,
        showTicks = showTicks,
        tickCount = tickCount,
        colorType = colorType,
    )
}

/**
 * Draws the full track in the inactive color, then the selected span over it in the active color,
 * then tick dots on top, so later layers cover earlier ones.
 */
@Composable
private fun HistogramTrack(
    state: RangeSliderState,
    viewModel: HistogramDefaults,
    showTicks: Boolean,
    tickCount: Int,
    colorType: ColorBackgrounds
) {
    // Track thickness and tick diameter come from the defaults' border width and corner radius,
    // read as dp values.
    val trackHeight: Dp = viewModel.selectedBorderWidth.dp
    val activeTrackColor: Color = viewModel.selectedAccentToken.getColorByToken(colorType)
    val inactiveTrackColor: Color = viewModel.selectedBorderToken.getColorByToken(colorType)
    val tickSize: Dp = viewModel.cornerRadius.dp

    // The canvas is only as tall as the stroke, so the line is drawn along its vertical center.
    Canvas(modifier = Modifier.fillMaxWidth().height(trackHeight)) {
        val centerY = center.y
        val startOffset = Offset(0f, centerY)
        val endOffset = Offset(size.width, centerY)
        val trackStrokePx = trackHeight.toPx()
        drawLine(
            color = inactiveTrackColor,
            start = startOffset,
            end = endOffset,
            strokeWidth = trackStrokePx,
            cap = StrokeCap.Round,
        )
        // The fractions divide by the range width alone, which matches because the slider range
        // starts at 0; with range 0..4 and a selection of 1..3 they are 0.25 and 0.75, so on a 400
        // px canvas the active line runs from x 100 to x 300.
        val rangeWidth = state.valueRange.endInclusive - state.valueRange.start
        // A zero width, as with a single bin, falls back to 0 here and 1 below, so the active span
        // covers the whole track.
        val fraction1 = if (rangeWidth > 0f) state.activeRangeStart / rangeWidth else 0f
        val fraction2 = if (rangeWidth > 0f) state.activeRangeEnd / rangeWidth else 1f
        val adjustOffset1 = Offset(lerp(startOffset.x, endOffset.x, fraction1), centerY)
        val adjustOffset2 = Offset(lerp(startOffset.x, endOffset.x, fraction2), centerY)
        drawLine(
            color = activeTrackColor,
            start = adjustOffset1,
            end = adjustOffset2,
            strokeWidth = trackStrokePx,
            cap = StrokeCap.Round,
        )
        // Ticks are drawn only when requested; each is a circle whose diameter is tickSize.
        if (showTicks) {
            val tickSizePx = tickSize.toPx()
            // Looping over 0..total inclusive gives tickCount + 2 dots, one per stop including
            // both ends; for 5 bins total is 4 and dots fall at fractions 0, 0.25, 0.5, 0.75 and
            // 1.
            val total = tickCount + 1
            for (index in 0..total) {
                val normalizedFraction = index / total.toFloat()
                val xPos = lerp(startOffset.x, endOffset.x, normalizedFraction)
                // Highlight ticks within the active range
                val color = if (xPos in adjustOffset1.x..adjustOffset2.x) {
                    // The x range check is inclusive, so dots sitting exactly under a thumb take
                    // the active color.
                    activeTrackColor
                } else {
                    inactiveTrackColor
                }
                drawCircle(
                    color = color,
                    radius = tickSizePx / 2,
                    center = Offset(xPos, centerY)
                )
            }
        }
    }
}
