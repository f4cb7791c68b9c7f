/*
 * Declares the callbacks a single video section fires on play, pause, resume and each quarter of
 * playback reached.
 */
package au.com.sollatra.ugvmodule.section.singlevideo.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface SingleVideoTrackListener {

    fun onPlayed25Percent()
    fun onPlayed100Percent()
    fun onPlayed75Percent()
    fun onPaused()
    fun onPlayed()
    fun onPlayed50Percent()
    fun onResumed()
}
