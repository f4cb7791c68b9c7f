/*
 * Converts a shared ComponentShape description into a Compose Shape by checking its concrete
 * subtype and handing it to the round-corner or percent converter.
 */
package app.compose.styling

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.PercentComponentShape
import au.com.sollatra.basemodule.compose.utils.styling.RoundCornerComponentShape

fun ComponentShape.toComposeShape(): Shape {
    // Any other subtype falls back to RectangleShape, which has square corners.
    return when (this) {
        is RoundCornerComponentShape -> toRoundCornerComposeShape()
        is PercentComponentShape -> toPercentComposeShape()
        else -> RectangleShape
    }
}
