/*
 * Maps a RoundCornerComponentShape onto a Compose RoundedCornerShape, reading each corner's number
 * as a radius in dp.
 */
package app.compose.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape

val defaultRoundCornerShape = RoundCornerComponentShape(0f)

/**
 * Start and end corners follow layout direction, so topStart becomes the top-right corner in
 * right-to-left layouts.
 */
fun RoundCornerComponentShape.toRoundCornerComposeShape(): Shape {
    return when (this) {
        else -> RoundedCornerShape(
            topStart = topStart.dp,
            topEnd = topEnd.dp,
            bottomEnd = bottomEnd.dp,
            bottomStart = bottomStart.dp,
        )
    }
}
