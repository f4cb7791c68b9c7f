/*
 * Copies player state into Compose state holders on every batch of player events. Each callback
 * refreshes duration, position and media index, and passes the position to the optional update
 * hook. While playing, it raises at most one of three flags, checked in order against the 0.25,
 * 0.5 and 0.75 fractions. It then maps the playback state onto load, button and controls state.
 * This class sets those flags to true and never back to false.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

internal class PlayerEventListener(
    private val positionUpdate: TQMediaPlayerProvider<Long>?,
    private val duration: MutableLongState,
    private val position: MutableLongState,
    private val fluidTime: MutableLongState,
    private val playIndex: MutableIntState,
    private val showControls: MutableState<Boolean>,
    private val videoReady: MutableState<Boolean>,
    private val loopEnabled: MutableState<Boolean>,
    private val videoInitState: MutableState<VideoInitState>,
    private val controlsVisible: MutableState<Boolean>,
    private val playState: MutableState<PlayState>,
    private val muteEnabled: MutableState<Boolean>,
) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // Duration is negative while unknown (C.TIME_UNSET), so both duration and position are
        // clamped to zero before the UI reads them.
        duration.longValue = player.duration.coerceAtLeast(0L)
        position.longValue = player.currentPosition.coerceAtLeast(0L)
        fluidTime.longValue = position.longValue
        positionUpdate?.update?.invoke(position.longValue)
        playIndex.intValue = player.currentMediaItemIndex
        if (player.isPlaying) {
            // Because of the else-if chain, only the first pending flag can flip in one callback,
            // and the next flag waits for a later event.
            if (!showControls.value && position.longValue.isSeekWindowHit(duration, 0.25f)) {
                showControls.value = true
            } else if (!videoReady.value && position.longValue.isSeekWindowHit(duration, 0.5f)) {
                videoReady.value = true
            } else if (!loopEnabled.value && position.longValue.isSeekWindowHit(duration, 0.75f)) {
                loopEnabled.value = true
            }
        }

        when (player.playbackState) {
            Player.STATE_BUFFERING -> {
                videoInitState.value = VideoInitState.LOADING
                controlsVisible.value = false
            }

            Player.STATE_READY -> {
                videoInitState.value = VideoInitState.PLAYING
                // While playing, the button offers PAUSE; when ready but paused, it offers PLAY.
                playState.value = if (player.isPlaying) PlayState.PAUSE else PlayState.PLAY
            }

            Player.STATE_ENDED -> {
                playState.value = PlayState.REPLAY
                controlsVisible.value = true
                // Reaching the end forces mute on, and this listener never turns it off.
                if (!muteEnabled.value) {
                    muteEnabled.value = true
                }
            }

            Player.STATE_IDLE -> {
                videoInitState.value = VideoInitState.START
                controlsVisible.value = false
            }
        }
    }
}
