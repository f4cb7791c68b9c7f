/*
 * Forwards attendee join and leave events from the Chime realtime observer as MeetingState values
 * on a send channel. The SDK's arrays are copied into lists before sending, and each send uses the
 * non-suspending trySend. Drops, mute changes, signal strength and volume updates produce no
 * state.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import au.com.sollatra.belloinboxmodule.model.call.MeetingState

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalUpdate
import app.meeting.events.VolumeUpdate
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver

import kotlinx.coroutines.channels.SendChannel

internal class ChimeSessionObserver(
    private val channel: SendChannel<MeetingState>,
) : RealtimeObserver {
    override fun onAttendeesJoined(attendeeInfo: Array<AttendeeInfo>) {
        channel.trySend(MeetingState.AttendeesJoined(attendeeInfo.toList()))
    }

    override fun onAttendeesLeft(attendeeInfo: Array<AttendeeInfo>) {
        channel.trySend(MeetingState.AttendeesLeft(attendeeInfo.toList()))
    }

    /**
     * Dropped attendees produce no AttendeesLeft state here.
     */
    override fun onAttendeesDropped(attendeeInfo: Array<AttendeeInfo>) {}

    override fun onAttendeesMuted(attendeeInfo: Array<AttendeeInfo>) {}

    override fun onAttendeesUnmuted(attendeeInfo: Array<AttendeeInfo>) {}

    override fun onSignalStrengthChanged(signalUpdates: Array<SignalUpdate>) {}

    override fun onVolumeChanged(volumeUpdates: Array<VolumeUpdate>) {}
}
