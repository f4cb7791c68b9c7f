/*
 * Runs a block at a given clock moment by launching a coroutine that waits for the gap between now
 * and that moment.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Clock

@OptIn(ExperimentalTime::class)
internal fun CoroutineScope.scheduleAt(
    clock: Clock,
    moment: Instant,
    block: () -> Unit,
): Job {
    // The gap is computed once, before launch. A moment now or in the past gives zero or less, so
    // the block runs without waiting.
    val delayMillis = moment.toEpochMilliseconds() - clock.now().toEpochMilliseconds()
    return launch {
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        block.invoke()
    }
}
