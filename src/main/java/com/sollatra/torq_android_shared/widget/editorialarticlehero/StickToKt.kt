/*
 * Picks WIDTH when the receiver ratio exceeds width/height, e.g. 2 > 1.5.
 */
package com.sollatra.torq_android_shared.widget.editorialarticlehero

fun Float.chooseStickTo(width: Float, height: Float): StickTo =
    if (this > width / height) StickTo.WIDTH else StickTo.HEIGHT
