/*
 * Holds a size shown as dp; toPx ignores the shape size and returns density.Z1 of the size, while
 * equality and hashing go through h_2.
 */
package ui.shape.corner

import r1.d_2
import r1.h_2

internal class DpCornerSize(private val size: Float) : CornerSize {
    override fun toPx(
        shapeSize: Long,
        density: d_2
    ): Float = density.Z1(size)
    override fun equals(other: Any?) = other is DpCornerSize && h_2.l(size, other.size)
    override fun hashCode(): Int = h_2.m(size)
    override fun toString() = "CornerSize(size = $size.dp)"
}
