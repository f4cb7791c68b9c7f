/*
 * Builds Compose RoundedCornerShape values from pixel, percent or dp corner sizes, either one size
 * shared by all four corners through roundedAll or one size per corner.
 */
package ui.shape.corner

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Created once at file initialization; 50 percent on each corner takes half of the shape's shorter
 * side, giving a pill or circle.
 */
val defaultShape = roundedPercent(50)

fun roundedPx(size: Float): RoundedCornerShape = roundedAll(ofPx(size))

fun roundedPercent(percent: Int): RoundedCornerShape = roundedAll(ofPercent(percent))

/**
 * Arguments run from top start round to bottom start; start and end follow the layout direction,
 * so they mirror in right-to-left layouts.
 */
fun roundedPercent4(
    topStartPercent: Int,
    topEndPercent: Int,
    bottomEndPercent: Int,
    bottomStartPercent: Int,
): RoundedCornerShape = RoundedCornerShape(
    topStart = ofPercent(topStartPercent),
    topEnd = ofPercent(topEndPercent),
    bottomEnd = ofPercent(bottomEndPercent),
    bottomStart = ofPercent(bottomStartPercent),
)

/**
 * One CornerSize object is shared by all four corners, which is how the single-value helpers above
 * get equal rounding.
 */
fun roundedAll(
    corner: CornerSize,
): RoundedCornerShape = RoundedCornerShape(
    topStart = corner,
    topEnd = corner,
    bottomEnd = corner,
    bottomStart = corner,
)

fun roundedDp(radius: Dp): RoundedCornerShape = roundedAll(ofDp(radius))

/**
 * Kotlin evaluates each default, 0.dp, per call and only for omitted corners.
 */
fun roundedDp4(
    topStart: Dp = 0.dp,
    topEnd: Dp = 0.dp,
    bottomEnd: Dp = 0.dp,
    bottomStart: Dp = 0.dp,
): RoundedCornerShape = RoundedCornerShape(
    topStart = ofDp(topStart),
    topEnd = ofDp(topEnd),
    bottomEnd = ofDp(bottomEnd),
    bottomStart = ofDp(bottomStart),
)
