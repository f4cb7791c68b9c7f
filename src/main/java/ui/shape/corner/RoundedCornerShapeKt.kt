package ui.shape.corner

import r1.h_2

/**
 * All four corners are at 50 percent. The shape is created once at file initialization and shared.
 */
val defaultShape = roundedPercent(50)

fun roundedPx(size: Float): RoundedCornerShape = roundedAll(ofPx(size))

fun roundedPercent(percent: Int): RoundedCornerShape = roundedAll(ofPercent(percent))

/**
 * Each percent is range-checked on its own when its PercentCornerSize is created.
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
 * The same CornerSize instance backs all four corners.
 */
fun roundedAll(
    corner: CornerSize,
): RoundedCornerShape = RoundedCornerShape(
    topStart = corner,
    topEnd = corner,
    bottomEnd = corner,
    bottomStart = corner,
)

fun roundedDp(size: Float): RoundedCornerShape = roundedAll(ofDp(size))

/**
 * Kotlin evaluates each default, h_2.j(0), per call and only for omitted corners.
 */
fun roundedDp4(
    topStart: Float = h_2.j(0),
    topEnd: Float = h_2.j(0),
    bottomEnd: Float = h_2.j(0),
    bottomStart: Float = h_2.j(0),
): RoundedCornerShape = RoundedCornerShape(
    topStart = ofDp(topStart),
    topEnd = ofDp(topEnd),
    bottomEnd = ofDp(bottomEnd),
    bottomStart = ofDp(bottomStart),
)
