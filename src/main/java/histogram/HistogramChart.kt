/*
 * Draws a bar histogram from the given bins. Bars whose index falls in the selected range use the
 * accent colour and the rest use the base colour, both resolved from tokens on HistogramDefaults.
 * When no bin has a positive count, a fixed-shape placeholder is drawn instead. Bars are painted
 * on one Canvas that is hidden from accessibility. A transparent Row of equally weighted boxes
 * sits on top and exposes a description and a selected state for each bin.
 */
package histogram

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.getColorByToken
import kotlin.math.max
import resources.R

@Composable
fun HistogramChart(
    viewModel: HistogramDefaults,
    colorType: ColorBackgrounds,
    bins: List<TQHistogramBinViewData>,
    selectedStart: Int,
    selectedEnd: Int,
    heightToken: String? = null
) {
    val n = bins.size
    val h = viewModel.getHeightFor(heightToken).dp
    val accent = viewModel.accentToken.getColorByToken(colorType)
    val base = viewModel.borderToken.getColorByToken(colorType)
    val minBar = viewModel.borderWidth.dp
    // The focused border width is reused as the horizontal gap between bars, and the border width
    // serves as the minimum bar height.
    val rowSpacing = viewModel.focusedBorderWidth.dp

    // An empty list also takes this branch, so the drawing branch always has at least one bin and
    // n is never zero in the width division.
    if (bins.none { it.count > 0 }) {
        HistogramEmptyPlaceholder(
            color = base,
            height = h,
            minBarHeight = minBar,
            spacing = rowSpacing
        )
    } else {
        Box(modifier = Modifier.fillMaxWidth().height(h)) {
            // All bars are drawn in one canvas
            Canvas(modifier = Modifier.fillMaxSize().clearAndSetSemantics {}) {
                val gap = rowSpacing.toPx()
                // Width left after n - 1 gaps is split evenly; 300px wide, 10 bins and a 4px gap
                // give (300 - 36) / 10 = 26.4px per bar.
                val barWidth = (size.width - gap * (n - 1)) / n
                val minBarPx = minBar.toPx()
                // The last bin is left out of the maximum, so scaling depends only on the other
                // bins; with a single bin the list is empty and the fallback of 1 is used.
                val maxCount = bins.dropLast(1).maxOfOrNull { it.count } ?: 1
                // Other bars scale linearly against maxCount, so count 5 with maxCount 10 on a
                // 100px canvas gives 50px, never less than the minimum; max(maxCount, 1) keeps the
                // divisor positive when all counts are zero.
                bins.forEachIndexed { i, item ->
                    val barH = when {
                        // The last bin is always drawn at the minimum height, whatever its count.
                        i == n - 1 -> minBarPx
                        else -> (item.count.toFloat() / max(maxCount, 1) * size.height)
                            .coerceAtLeast(minBarPx)
                    }
                    val left = i * (barWidth + gap)
                    val top = size.height - barH
                    // If selectedStart is greater than selectedEnd the range is empty and every
                    // bar uses the base colour.
                    val color = if (i in selectedStart..selectedEnd) accent else base
                    drawRoundRect(
                        color = color,
                        topLeft = Offset(left, top),
                        size = Size(barWidth, barH),
                        cornerRadius = CornerRadius(barWidth / 2, barWidth / 2)
                    )
                }
            }
            // Transparent row overlay for accessibility
            androidx.compose.foundation.layout.Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) {
                bins.forEachIndexed { i, item ->
                    val end = if (i < n - 1) bins[i + 1] else null
                    // Each bin's range runs from its own label, or its lower bound when the label
                    // is null, to the next bin's; the last bin has no successor and is described
                    // by its start alone.
                    val endLabel = end?.let { it.label ?: it.lowerBound }
                    val startLabel = item.label ?: item.lowerBound
                    val rangeLabel = endLabel?.let { "$startLabel to $it" } ?: startLabel
                    val count = item.count
                    val unit = if (count == 1) "car" else "cars"
                    val description = "$rangeLabel, $count $unit"
                    val isSelected = i in selectedStart..selectedEnd
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .semantics(mergeDescendants = false) {
                                contentDescription = description
                                // Selection state follows the same index rule as the bar colour in
                                // the canvas.
                                selected = isSelected
                            }
                    )
                }
            }
        }
    }
}

@Composable
private fun HistogramEmptyPlaceholder(
    modifier: Modifier = Modifier,
    color: Color,
    height: Dp,
    minBarHeight: Dp,
    spacing: Dp
) {
    // Fixed relative heights, one bar per entry; the bar count follows the array length.
    val profile = floatArrayOf(
        0.04f, 0.15f, 0.22f, 0.35f, 0.73f, 1.0f, 0.88f, 0.75f, 0.63f, 0.52f,
        0.33f, 0.27f, 0.21f, 0.17f, 0.14f, 0.13f, 0.11f, 0.09f, 0.08f, 0.07f,
        0.06f, 0.05f, 0.04f, 0.03f, 0.02f, 0.01f, 0.01f, 0.01f, 0.01f, 0.01f
    )
    // The placeholder carries a single description for the empty state, since it draws no real
    // data.
    val noCarsDescription = stringResource(R.string.histogram_empty_description)
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .semantics(mergeDescendants = false) { contentDescription = noCarsDescription }
    ) {
        val n = profile.size
        val gap = spacing.toPx()
        val barWidth = (size.width - gap * (n - 1)) / n
        val minBarPx = minBarHeight.toPx()
        profile.forEachIndexed { i, scale ->
            val barH = minBarPx + (size.height - minBarPx) * scale
            val left = i * (barWidth + gap)
            val top = size.height - barH
            drawRoundRect(
                color = color,
                topLeft = Offset(left, top),
                size = Size(barWidth, barH),
                cornerRadius = CornerRadius(barWidth / 2, barWidth / 2)
            )
        }
    }
}
