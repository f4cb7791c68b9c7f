package com.sollatra.torq_android_shared.widget.accordion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * The motion of an accordion item opening and closing: the animation's duration in milliseconds and
 * its easing (Material's standard motion; closing is a little quicker than opening).
 */
enum class AccordionMotionConfig(val config: Pair<Int, Easing>) {
    OPEN(300 to FastOutSlowInEasing),
    CLOSE(250 to FastOutSlowInEasing)
}
