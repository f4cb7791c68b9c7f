package app.meeting.events

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One candidate text of a [TranscriptResult].
 */
@Instrumented
data class TranscriptAlternative(
    val transcript: String,
)
