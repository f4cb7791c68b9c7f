/*
 * Turns percentage corners into a RoundedCornerShape. ComponentCircleShape uses 50 percent on each
 * corner, which rounds a square into a circle.
 */
@file:JvmName("PercentComponentShapeKt")

package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

val ComponentCircleShape = PercentComponentShape(50)

fun PercentComponentShape.getShape(): Shape =
    RoundedCornerShape(
        topStartPercent = this.topStart,
        topEndPercent = this.topEnd,
        bottomEndPercent = this.bottomEnd,
        bottomStartPercent = this.bottomStart,
    )
