/*
 * Maps each audio capability level to the Android permissions it needs: None needs none,
 * OutputOnly needs audio settings access, and InputAndOutput adds audio recording.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio

import android.Manifest
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AudioDeviceCapabilities {
    None,
    OutputOnly,
    InputAndOutput;

    private val audioInputPermissions = arrayOf(
        Manifest.permission.MODIFY_AUDIO_SETTINGS,
        Manifest.permission.RECORD_AUDIO
    )
    private val audioOutputPermissions = arrayOf(
        Manifest.permission.MODIFY_AUDIO_SETTINGS
    )

    fun requiredPermissions(): Array<String> {
        return when (this) {
            None -> arrayOf()
            OutputOnly -> audioOutputPermissions
            // Joining both arrays repeats MODIFY_AUDIO_SETTINGS, so the set drops the copy and
            // leaves two permissions rather than three.
            InputAndOutput -> (audioInputPermissions + audioOutputPermissions).toSet().toTypedArray()
        }
    }
}
