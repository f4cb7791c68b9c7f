package ui.shape.corner

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

private val ZeroCornerSize: CornerSize = object : CornerSize {
    override fun toPx(shapeSize: Size, density: Density) = 0f
    override fun toString(): String = "ZeroCornerSize"
}

fun ofPx(size: Float): CornerSize = CornerSize(size)

/**
 * The library's percent corner size checks the 0 to 100 range when it is created.
 */
fun ofPercent(percent: Int): CornerSize =
    CornerSize(percent)

fun ofDp(size: Dp): CornerSize = CornerSize(size)
