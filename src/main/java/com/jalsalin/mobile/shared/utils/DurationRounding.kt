/*
 * Rounds a duration up to whole minutes.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

fun Duration.roundUpToMinutes(): Duration {
    val roundedMinutes: Long = toComponents { minutes, seconds, _ ->
        if (seconds > 0) {
            minutes + 1
        } else {
            minutes
        }
    }
    return roundedMinutes.toDuration(DurationUnit.MINUTES)
}
