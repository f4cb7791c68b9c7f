/*
 * Holds a fixed pixel value that toPx returns unchanged for any shape size and density.
 */
package ui.shape.corner

import r1.d_2

internal class PxCornerSize(private val px: Float) : CornerSize {
    override fun toPx(shapeSize: Long, density: d_2): Float = px
    /**
     * compareTo keeps equals in line with Float.hashCode, so 0f and -0f are unequal.
     */
    override fun equals(other: Any?) = other is PxCornerSize && px.compareTo(other.px) == 0
    override fun hashCode(): Int = px.hashCode()
    override fun toString() = "CornerSize(size = $px.px)"
}
