/*
 * Immutable record of an Amazon Chime transcription status change: its type, event time, region,
 * configuration and message, exposed as a TranscriptionEvent.
 */
package app.meeting.events

import com.amazonaws.services.chime.sdk.meetings.audiovideo.TranscriptionStatusType
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TranscriptionStatus(
    val type: TranscriptionStatusType,
    val eventTimeMs: Long,
    val transcriptionRegion: String,
    val transcriptionConfiguration: String,
    val message: String,
) : TranscriptionEvent
