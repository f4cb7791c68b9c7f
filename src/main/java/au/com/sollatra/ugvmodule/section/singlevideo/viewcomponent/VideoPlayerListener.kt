package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import androidx.media3.exoplayer.ExoPlayer
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A screen hosting video sections (the listing results) is told when a section creates its player,
 * so it can keep one player playing at a time, and when that player's playback changes state.
 * Reacting to a state change is optional.
 */
@Instrumented
interface VideoPlayerListener {
    fun onPlayerCreated(simpleExoPlayer: ExoPlayer?)

    fun onPlayerStateChanged(type: ExoPlayerStateType?) {}
}
