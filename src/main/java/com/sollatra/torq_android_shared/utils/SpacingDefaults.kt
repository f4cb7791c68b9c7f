/*
 * Holds two fixed SpacingScale sets of Dp values, a regular one and a compact one.
 */
package com.sollatra.torq_android_shared.utils

import androidx.compose.ui.unit.Dp

object SpacingDefaults {
    /**
     * The x01 to x06 steps grow by 4 dp each, from 8 up to 48, while x01XX is 2 dp and x0075 is 0
     * dp.
     */
    val regularSpacing: SpacingScale = SpacingScale(
        x01XX = Dp(2f),
        x01X = Dp(4f),
        x01 = Dp(8f),
        x015 = Dp(12f),
        x02 = Dp(16f),
        x025 = Dp(20f),
        x03 = Dp(24f),
        x035 = Dp(28f),
        x04 = Dp(32f),
        x045 = Dp(36f),
        x05 = Dp(40f),
        x055 = Dp(44f),
        x06 = Dp(48f),
        x0075 = Dp(0f),
        x00X = Dp(1f),
        x00XX = Dp(2f),
        x00XXX = Dp(4f),
        x03Xl = Dp(8f),
        x07Xl = Dp(16f)
    )

    /**
     * Here x0075, x00X and x00XX match the regular set, and every other value is three quarters of
     * its regular size, so x02 goes from 16 dp to 12 dp.
     */
    val compactSpacing: SpacingScale = SpacingScale(
        x01XX = Dp(1.5f),
        x01X = Dp(3f),
        x01 = Dp(6f),
        x015 = Dp(9f),
        x02 = Dp(12f),
        x025 = Dp(15f),
        x03 = Dp(18f),
        x035 = Dp(21f),
        x04 = Dp(24f),
        x045 = Dp(27f),
        x05 = Dp(30f),
        x055 = Dp(33f),
        x06 = Dp(36f),
        x0075 = Dp(0f),
        x00X = Dp(1f),
        x00XX = Dp(2f),
        x00XXX = Dp(3f),
        x03Xl = Dp(6f),
        x07Xl = Dp(12f)
    )
}
