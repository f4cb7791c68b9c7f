package app.meeting.events

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A language that the transcription service detected in a [TranscriptResult], with its confidence
 * score.
 */
@Instrumented
data class LanguageIdentification(
    val languageCode: String,
    val score: Double,
)
