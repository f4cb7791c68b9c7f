/*
 * Pauses the player, seeks to the given millisecond position, and then sets the caller's flag to
 * true, in that order.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

suspend fun ExoPlayer.seekToAndPauseOnResume(
    position: Long,
    pauseOnResumeState: MutableState<Boolean>
) {
    pause()
    seekTo(position)
    pauseOnResumeState.value = true
}
