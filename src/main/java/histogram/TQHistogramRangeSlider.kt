/*
 * Draws a histogram chart above a two-thumb range slider and a pair of min/max text inputs, all
 * driven by one float range of bin indices. Model values are numeric strings, and helper functions
 * map a value to a bin index and an index range back to value strings. Dragging updates the range
 * and the shown labels on each move, but writes the model and fires the action only when the drag
 * ends. A text commit clamps its value against the other bound, snaps the thumb to a bin and fires
 * the action at once.
 */
package histogram

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.sollatra.torq_android_shared.R
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.histogram.TQHistogramRangeSliderViewData
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.collections.getOrNull

/**
 * Mutates model in place (the selected values and the action's newValue) before passing the action
 * to onActionChanged; a null backgrounds falls back to CANVAS.
 */
@Composable
fun TQHistogramRangeSliderComponent(
    modifier: Modifier = Modifier,
    model: TQHistogramRangeSliderViewData,

    // Optional
    backgrounds: ColorBackgrounds? = ColorBackgrounds.CANVAS,
    onActionChanged: ((TQActionViewData) -> Unit)? = null,
) {
    val bins = model.bins
    // Fewer than two bins draws nothing, which also keeps every coerceIn(0, size - 1) below from
    // getting an empty range.
    if (bins.size < 2) return

    val context = LocalContext.current

    // Handle positions are rounded to the nearest bin index.
    val size: Int = bins.size

    // Shared between the chart and the slider.
    val sharedState = remember { HistogramDefaults() }

    // With no counted bin, both thumbs start at index 0 and an empty maximum is not swapped for
    // the open-ended label.
    val hasTransaction = bins.any { it.count > 0 }
    val defaultStartIndex = if (hasTransaction) startIndexForValue(bins, model.selectedMinValue) else 0f
    val defaultEndIndex = if (hasTransaction) {
        // Keeps start no greater than end: a minimum in bin 3 and a maximum closing bin 1 give
        // 3..3.
        endIndexForValue(bins, model.selectedMaxValue).coerceAtLeast(defaultStartIndex)
    } else {
        0f
    }

    // Holds both thumb positions despite its name; it is remembered without keys, so the model's
    // values seed it only on first composition.
    val maxValueState = remember { mutableStateOf(defaultStartIndex..defaultEndIndex) }
    val minLabelState = remember(model.selectedMinValue) { mutableStateOf(model.selectedMinValue.ifEmpty { "0" }) }
    val maxLabelState = remember(model.selectedMaxValue) {
        mutableStateOf(maxLabelForValue(bins, model.selectedMaxValue, hasTransaction, model.noResultsMaxValue))
    }
    // Nearest bin for each thumb, e.g. 2.6 becomes 3; recomputed only when the range state
    // changes.
    val minIndexState = remember { derivedStateOf<Int> { maxValueState.value.start.roundToInt().coerceIn(0, size-1) } }
    val maxIndexState = remember { derivedStateOf<Int> { maxValueState.value.endInclusive.roundToInt().coerceIn(0, size-1) } }

    // Thumb text for accessibility: the bin's label, else its lower bound, else empty.
    val minText = bins.getOrNull(minIndexState.value)?.label
        ?: bins.getOrNull(minIndexState.value)?.lowerBound
        ?: ""
    val maxText = bins.getOrNull(maxIndexState.value)?.label
        ?: bins.getOrNull(maxIndexState.value)?.lowerBound
        ?: ""

    Column(
        modifier = modifier
    ) {
        Box(
            modifier = Modifier.semantics(mergeDescendants = false) {
                isTraversalGroup = true
                contentDescription = model.semantics?.label ?: context.getString(R.string.range_slider)
            }
        ) {
            HistogramChart(
                viewModel = sharedState,
                colorType = backgrounds ?: ColorBackgrounds.CANVAS,
                bins = bins,
                selectedStart = minIndexState.value,
                selectedEnd = maxIndexState.value,
                heightToken = model.variant,
            )
        }

        val rangeDescription = context.getString(R.string.histogram_range_description, minText, maxText)
        val minDescription = context.getString(R.string.histogram_min_description, minText)
        val maxDescription = context.getString(R.string.histogram_max_description, maxText)

        // onValueChange runs on every drag step and touches only local state; model values and the
        // action are set once, in onValueChangeFinished.
        HistogramSlider(
            bins = bins,
            sliderRange = maxValueState.value,
            viewModel = sharedState,
            showTicks = model.showMarker == true,
            colorType = backgrounds ?: ColorBackgrounds.CANVAS,
            rangeDescription = rangeDescription,
            startThumbDescription = minDescription,
            endThumbDescription = maxDescription,
            onValueChange = { newRange ->
                maxValueState.value = newRange
                val (startLabel, endLabel) = labelsForRange(newRange, bins)
                minLabelState.value = startLabel
                maxLabelState.value = maxLabelForValue(bins, endLabel, hasTransaction, model.noResultsMaxValue)
            },
            onValueChangeFinished = {
                val (startValue, endValue) = labelsForRange(maxValueState.value, bins)
                minLabelState.value = startValue
                maxLabelState.value = maxLabelForValue(bins, endValue, hasTransaction, model.noResultsMaxValue)
                model.selectedMinValue = startValue
                model.selectedMaxValue = endValue

                model.action?.let {
                    // Payload is "min,max"; an empty min is sent as 0 and an empty max, meaning no
                    // upper limit, stays empty, e.g. "0,".
                    it.data?.newValue = "${startValue.ifEmpty { "0" }},$endValue"
                    onActionChanged?.invoke(it)
                }
            },
        )

        // Each commit moves only its own thumb and pulls the other along when needed, so the range
        // never inverts.
        HistogramTextInputs(
            bins = bins,
            showBinLabels = model.showRangeLabel == true,
            colorType = backgrounds ?: ColorBackgrounds.CANVAS,
            model = model,
            textMinValue = minLabelState.value,
            textMaxValue = maxLabelState.value,
            onMinValueCommit = { rawMin ->
                val rawMinValue = rawMin.toLongOrNull()
                val rawMaxValue = model.selectedMaxValue.toLongOrNull()
                val validMin = if (rawMinValue != null && rawMaxValue != null && rawMinValue > rawMaxValue) {
                    // A minimum above the current maximum is clamped to it, e.g. 900 against 500
                    // gives 500; a non-numeric value on either side skips the check.
                    model.selectedMaxValue
                } else {
                    rawMin
                }
                val snappedStartIndex = startIndexForValue(bins, validMin)

                minLabelState.value = validMin
                model.selectedMinValue = validMin
                maxValueState.value = snappedStartIndex..max(snappedStartIndex, maxValueState.value.endInclusive)

                model.action?.let {
                    it.data?.newValue = "${model.selectedMinValue.ifEmpty { "0" }},${model.selectedMaxValue}"
                    onActionChanged?.invoke(it)
                }
            },
            onMaxValueCommit = { rawMax ->
                // The open-ended label stands for no upper limit.
                val maxInput = if (hasTransaction && !model.noResultsMaxValue.isNullOrEmpty() && rawMax == model.noResultsMaxValue) "" else rawMax
                val rawMaxValue = maxInput.toLongOrNull()
                val rawMinValue = model.selectedMinValue.toLongOrNull()
                val validMax = if (rawMinValue != null && rawMaxValue != null && rawMaxValue < rawMinValue) {
                    // Mirror of the minimum rule: a maximum below the minimum becomes the minimum.
                    model.selectedMinValue
                } else {
                    maxInput
                }
                val snappedEndIndex = endIndexForValue(bins, validMax)

                maxLabelState.value = maxLabelForValue(bins, validMax, hasTransaction, model.noResultsMaxValue)
                model.selectedMaxValue = validMax
                maxValueState.value = minOf(maxValueState.value.start, snappedEndIndex)..snappedEndIndex

                model.action?.let {
                    it.data?.newValue = "${model.selectedMinValue.ifEmpty { "0" }},${model.selectedMaxValue}"
                    onActionChanged?.invoke(it)
                }
            },
        )
    }
}

/**
 * Turns an index range into value strings: the start is the lower bound of the start bin and the
 * end is the lower bound of the following bin. With lower bounds 0, 100, 200 and range 0.4..1.2,
 * indices 0 and 1 give "0" and "200".
 */
private fun labelsForRange(
    range: ClosedFloatingPointRange<Float>,
    bins: List<TQHistogramBinViewData>
): Pair<String, String> {
    val size = bins.size
    val startIndex = range.start.roundToInt().coerceIn(0, size - 1)
    val lastIndex = size - 1
    val endIndex = range.endInclusive.roundToInt().coerceIn(0, lastIndex)

    val startLabel = bins[startIndex].lowerBound.orEmpty()

    // Only the last bin has no following bin, so its own upper bound is used, or empty for an open
    // end.
    val endLabel = if (endIndex < lastIndex) {
        bins[endIndex + 1].lowerBound.orEmpty()
    } else {
        // If the last bar has no explicit upper bound, use an empty string.
        if (bins[lastIndex].upperBound.isNullOrEmpty()) {
            ""
        } else {
            // On the last bin with an upper bound, its upper bound is reported.
            bins[lastIndex].upperBound.orEmpty()
        }
    }

    return startLabel to endLabel
}

/** The bin a lower value falls in: the last bin whose lower bound is at most the value; 0 for none. */
private fun startIndexForValue(bins: List<TQHistogramBinViewData>, value: String): Float {
    val number = value.toLongOrNull() ?: return 0f
    // A bin without a numeric lower bound counts as Long.MIN_VALUE and always matches. With bounds
    // 0, 100, 200, value 150 gives 1; a value below every bound gives -1, which is raised to 0.
    return bins.indexOfLast { (it.lowerBound?.toLongOrNull() ?: Long.MIN_VALUE) <= number }.coerceAtLeast(0).toFloat()
}

/**
 * The bin an upper value closes (the inverse of labelsForRange): the bin before the first bin that
 * starts at or above the value; an empty or open value is the last bin.
 */
private fun endIndexForValue(bins: List<TQHistogramBinViewData>, value: String): Float {
    val number = value.toLongOrNull() ?: return (bins.size - 1).toFloat()
    val next = bins.indexOfFirst { (it.lowerBound?.toLongOrNull() ?: Long.MIN_VALUE) >= number }
    // With bounds 0, 100, 200, value 200 finds bin 2 and returns 1, the index labelsForRange turns
    // back into "200"; 250 finds none and returns 2; 0 finds bin 0, and the resulting -1 is raised
    // to 0.
    return (if (next == -1) bins.size - 1 else next - 1).coerceIn(0, bins.size - 1).toFloat()
}

/** The text shown for the upper value: an empty value (no upper limit) shows the open-ended label. */
private fun maxLabelForValue(
    bins: List<TQHistogramBinViewData>,
    value: String,
    hasTransaction: Boolean,
    unlimitedLabel: String?
): String = if (value.isEmpty() && hasTransaction && bins.isNotEmpty()) unlimitedLabel.orEmpty() else value
