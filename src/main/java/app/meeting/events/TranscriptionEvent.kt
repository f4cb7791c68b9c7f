package app.meeting.events

/**
 * A live-transcription event of a call: a status change ([TranscriptionStatus]) or a transcript.
 */
interface TranscriptionEvent
