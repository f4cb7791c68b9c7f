/*
 * Turns corner radii into a RoundedCornerShape by reading each Float as dp.
 * ComponentRectangularShape has zero radius on every corner, so it draws sharp corners.
 */
@file:JvmName("RoundCornerComponentShapeKt")

package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val ComponentRectangularShape = RoundCornerComponentShape(0F)

fun RoundCornerComponentShape.getShape(): Shape =
    RoundedCornerShape(
        topStart = this.topStart.dp,
        topEnd = this.topEnd.dp,
        bottomEnd = this.bottomEnd.dp,
        bottomStart = this.bottomStart.dp,
    )
