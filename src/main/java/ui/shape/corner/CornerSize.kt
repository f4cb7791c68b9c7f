/*
 * Contract for corner sizes: compute a Float from a Long shape size and a d_2 value.
 */
package ui.shape.corner

import r1.d_2

interface CornerSize {
    fun toPx(shapeSize: Long, density: d_2): Float
}
