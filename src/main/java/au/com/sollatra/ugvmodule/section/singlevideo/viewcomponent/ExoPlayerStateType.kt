/*
 * Names three player states passed to SingleVideoPlayerListener.onPlaybackStateChanged.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class ExoPlayerStateType {
    STATE_READY,
    STATE_LOADING,
    STATE_PAUSE
}
