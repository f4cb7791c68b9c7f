/*
 * Bridges ExoPlayer callbacks into Compose state. isPlayingState mirrors playback, and
 * startedPlayingState acts as a loading flag. subtitleState receives error text.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * Media3 / ExoPlayer listener that writes player state into Compose-owned state.
 */
class PlayerListener(
    private val isPlayingState: MutableState<Boolean>,
    private val startedPlayingState: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val subtitleState: MutableState<String?>
) : Player.Listener {
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        isPlayingState.value = isPlaying
        // The loading flag set by buffering is cleared as soon as frames actually play.
        if (isPlaying) {
            startedPlayingState.value = false
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Buffering raises the loading flag, even when it happens in the middle of playback.
            Player.STATE_BUFFERING -> {
                startedPlayingState.value = true
            }

            // These states clear the flag only while paused; if playback is running,
            // onIsPlayingChanged already handles it.
            Player.STATE_READY, Player.STATE_ENDED, Player.STATE_IDLE -> {
                if (!player.isPlaying) {
                    startedPlayingState.value = false
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The message is taken from the cause, then the cause's cause, then the error itself. For
        // example, with no cause, it reads "ERROR_CODE_NAME: error message".
        subtitleState.value =
            "${error.errorCodeName}: ${error.cause?.message ?: error.cause?.cause?.message ?: error.message}"
        startedPlayingState.value = false
    }
}
