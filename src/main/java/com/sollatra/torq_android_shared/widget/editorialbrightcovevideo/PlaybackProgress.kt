package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.MutableLongState

/**
 * True once this playback position has reached [fraction] of the [duration] (0.25 for the first
 * quarter, 0.5 for half way...). A duration not known yet (0) is never hit.
 */
internal fun Long.isSeekWindowHit(duration: MutableLongState, fraction: Float): Boolean {
    val total = duration.longValue
    return total > 0L && this >= (total * fraction).toLong()
}
