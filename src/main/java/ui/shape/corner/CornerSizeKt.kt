package ui.shape.corner

import r1.d_2

private val ZeroCornerSize: CornerSize = object : CornerSize {
    override fun toPx(shapeSize: Long, density: d_2) = 0f
    override fun toString(): String = "ZeroCornerSize"
}

fun ofPx(size: Float): CornerSize = PxCornerSize(size)

/**
 * The Int becomes a Float. PercentCornerSize checks the 0 to 100 range when it is created.
 */
fun ofPercent(percent: Int): CornerSize =
    PercentCornerSize(percent.toFloat())

fun ofDp(size: Float): CornerSize = DpCornerSize(size)
