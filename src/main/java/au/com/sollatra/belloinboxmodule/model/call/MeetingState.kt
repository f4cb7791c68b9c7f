package au.com.sollatra.belloinboxmodule.model.call

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo

/**
 * What the meeting SDK reports about the audio session.
 */
sealed class MeetingState {
    object NotConnected : MeetingState()

    object Connected : MeetingState()

    object Reconnected : MeetingState()

    /** The connection dropped; the SDK tries to reconnect. */
    object Dropped : MeetingState()

    object UnableToJoin : MeetingState()

    data class AttendeesJoined(val attendees: List<AttendeeInfo>) : MeetingState()

    data class AttendeesLeft(val attendees: List<AttendeeInfo>) : MeetingState()
}
