/*
 * Shared dp sizes for buttons; only ZeroDp and OneDp are visible outside.
 */
package com.sollatra.torq_android_shared.widget.button

import androidx.compose.ui.unit.dp

object ButtonDimens {

    val ZeroDp = 0.dp
    val OneDp = 1.dp
    private val ThreeDp = 3.dp
    private val SixDp = 6.dp
    private val EightDp = 8.dp
    private val TwelveDp = 12.dp
}
