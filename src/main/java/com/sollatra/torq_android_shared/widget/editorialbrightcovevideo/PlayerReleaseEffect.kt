/*
 * On dispose, releases the player only if disposeVideo is true at that moment; otherwise the
 * player is left unreleased.
 */
package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

private class PlayerReleaseEffect(
    private val exoPlayer: ExoPlayer,
    private val disposeVideo: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        if (disposeVideo.value) {
            exoPlayer.release()
        }
    }
}
