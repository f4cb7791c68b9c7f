package com.sollatra.torq_android_shared.utils

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * One set of spacing steps; SpacingDefaults holds the regular and the compact set, and the theme
 * provides one of them by screen width.
 */
@Immutable
class SpacingScale(
    val x01XX: Dp,
    val x01X: Dp,
    val x01: Dp,
    val x015: Dp,
    val x02: Dp,
    val x025: Dp,
    val x03: Dp,
    val x035: Dp,
    val x04: Dp,
    val x045: Dp,
    val x05: Dp,
    val x055: Dp,
    val x06: Dp,
    val x0075: Dp,
    val x00X: Dp,
    val x00XX: Dp,
    val x00XXX: Dp,
    val x03Xl: Dp,
    val x07Xl: Dp
)
