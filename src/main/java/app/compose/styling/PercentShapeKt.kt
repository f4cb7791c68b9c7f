/*
 * Maps a PercentComponentShape onto a Compose RoundedCornerShape whose corner radii are
 * percentages of the shape's size, one value per corner.
 */
package app.compose.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import au.com.sollatra.basemodule.compose.utils.styling.PercentComponentShape

val defaultPercentShape = PercentComponentShape(50)

/**
 * topStart and bottomStart follow layout direction, so in right-to-left layouts they land on the
 * right-hand corners.
 */
fun PercentComponentShape.toPercentComposeShape(): Shape {
    return when (this) {
        else -> RoundedCornerShape(
            topStartPercent = topStart,
            topEndPercent = topEnd,
            bottomEndPercent = bottomEnd,
            bottomStartPercent = bottomStart
        )
    }
}
