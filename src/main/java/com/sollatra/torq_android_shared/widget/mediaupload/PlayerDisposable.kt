/*
 * Compose effect result that detaches the listener from the player and then releases the player,
 * which cannot be reused afterward.
 */
package com.sollatra.torq_android_shared.widget.mediaupload

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

class PlayerDisposable(
    private val player: ExoPlayer,
    private val listener: PlayerListener
) : DisposableEffectResult {
    override fun dispose() {
        player.removeListener(listener)
        player.release()
    }
}
