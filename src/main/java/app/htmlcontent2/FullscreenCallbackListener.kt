/*
 * Turns the YouTube player's fullscreen events into a single optional callback that takes a
 * Triple. Entering fullscreen sends (true, the fullscreen view, the exit action), and exiting
 * sends (false, null, null).
 */
package app.htmlcontent2

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

class FullscreenCallbackListener(
    private val onFullscreenChange: ((Triple<Boolean, View?, (() -> Unit)?>) -> Unit)?,
) : FullscreenListener {
    override fun onEnterFullscreen(
        fullscreenView: View,
        exitFullscreen: () -> Unit,
    ) {
        onFullscreenChange?.invoke(
            Triple(
                true,
                fullscreenView,
                exitFullscreen,
            ),
        )
    }

    override fun onExitFullscreen() {
        onFullscreenChange?.invoke(
            Triple(
                false,
                null,
                null,
            ),
        )
    }
}
