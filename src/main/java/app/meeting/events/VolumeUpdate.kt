package app.meeting.events

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * @param attendeeInfo Information of the attendee whose volume changed
 * @param volumeLevel the [VolumeLevel] of the attendee
 */
@Instrumented
data class VolumeUpdate(val attendeeInfo: AttendeeInfo, val volumeLevel: VolumeLevel)
