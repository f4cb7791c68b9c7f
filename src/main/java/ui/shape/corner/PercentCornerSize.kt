/*
 * Scales a shape size by a percentage: toPx multiplies percent / 100 by l_2.i(shapeSize), so 25
 * gives a factor of 0.25, and the density is unused.
 */
package ui.shape.corner

import r0.l_2
import r1.d_2
import s.e_2

internal class PercentCornerSize(private val percent: Float) : CornerSize {
    init {
        // The range is inclusive: 0 and 100 pass, while -1 or 100.5 reach e_2.a with the message.
        if (percent < 0f || percent > 100f) {
            e_2.a("The percent should be in the range of [0, 100]")
        }
    }

    override fun toPx(shapeSize: Long, density: d_2): Float {
        return (percent / 100f) * l_2.i(shapeSize)
    }

    override fun equals(other: Any?) = other is PercentCornerSize && percent.compareTo(other.percent) == 0

    override fun hashCode(): Int = percent.hashCode()

    override fun toString() = "CornerSize(size = $percent%)"
}
