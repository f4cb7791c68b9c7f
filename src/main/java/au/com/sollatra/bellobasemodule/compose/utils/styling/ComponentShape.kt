/*
 * Converts a ComponentShape into a Compose Shape by checking its subtype; any subtype other than
 * the two handled here falls back to RectangleShape.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

fun ComponentShape.getShape(): Shape =
    when (this) {
        is RoundCornerComponentShape -> this.getShape()
        is PercentComponentShape -> this.getShape()
        else -> RectangleShape
    }
