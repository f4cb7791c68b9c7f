package com.sollatra.torq_android_shared.utils

import r1.h_2

/**
 * Reference scale; compactSpacing scales most of these values down to three quarters.
 */
internal val regularSpacing: SpacingScale = SpacingScale(
    x01XX = h_2.j(2f),
    x01X = h_2.j(4f),
    x01 = h_2.j(8f),
    x015 = h_2.j(12f),
    x02 = h_2.j(16f),
    x025 = h_2.j(20f),
    x03 = h_2.j(24f),
    x035 = h_2.j(28f),
    x04 = h_2.j(32f),
    x045 = h_2.j(36f),
    x05 = h_2.j(40f),
    x055 = h_2.j(44f),
    x06 = h_2.j(48f),
    x0075 = h_2.j(0f),
    x00X = h_2.j(1f),
    x00XX = h_2.j(2f),
    x00XXX = h_2.j(4f),
    x03Xl = h_2.j(8f),
    x07Xl = h_2.j(16f)
)

/**
 * Each step is three quarters of its regular value, e.g. 16f becomes 12f and 48f becomes 36f;
 * x0075, x00X and x00XX keep their regular values.
 */
internal val compactSpacing: SpacingScale = SpacingScale(
    x01XX = h_2.j(1.5f),
    x01X = h_2.j(3f),
    x01 = h_2.j(6f),
    x015 = h_2.j(9f),
    x02 = h_2.j(12f),
    x025 = h_2.j(15f),
    x03 = h_2.j(18f),
    x035 = h_2.j(21f),
    x04 = h_2.j(24f),
    x045 = h_2.j(27f),
    x05 = h_2.j(30f),
    x055 = h_2.j(33f),
    x06 = h_2.j(36f),
    x0075 = h_2.j(0f),
    x00X = h_2.j(1f),
    x00XX = h_2.j(2f),
    x00XXX = h_2.j(3f),
    x03Xl = h_2.j(6f),
    x07Xl = h_2.j(12f)
)
