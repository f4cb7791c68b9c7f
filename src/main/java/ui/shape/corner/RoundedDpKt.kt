package ui.shape.corner

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** The same shape as roundedDp(radius), called on the radius: 16.dp.roundedDp(). */
fun Dp.roundedDp(): RoundedCornerShape = roundedDp(radius = this)
