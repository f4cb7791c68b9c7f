/*
 * Lists five recording preset values, from None to VoiceCommunication, with no behaviour of their
 * own.
 */
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AudioRecordingPresetOverride {
    None,
    Generic,
    Camcorder,
    VoiceRecognition,
    VoiceCommunication
}
