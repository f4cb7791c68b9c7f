/*
 * Callbacks for a newly created ExoPlayer and for state changes. onPlaybackStateChanged does
 * nothing by default, so implementers may skip it.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import androidx.media3.exoplayer.ExoPlayer
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SingleVideoPlayerListener {
    fun onPlayerCreated(simpleExoPlayer: ExoPlayer)
    fun onPlaybackStateChanged(exoPlayerStateType: ExoPlayerStateType) {}
}
