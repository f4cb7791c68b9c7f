/*
 * Owns at most one Chime meeting session at a time and exposes its audio controls and state.
 * startSession maps the session details to a Meeting and an Attendee, wraps them in a session
 * configuration, creates the session and starts audio and video; endSession stops it and clears
 * the reference so a new start is allowed. mute and unmute go through the current session's
 * audio-video facade, so before start or after end they do nothing. getMeetingStateFlow must be
 * collected after startSession, because it fails when there is no facade.
 */
package au.com.sollatra.belloinboxmodule.service.call

import android.content.Context

import au.com.sollatra.belloinboxmodule.data.mapper.toMediaPlacement
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails
import au.com.sollatra.belloinboxmodule.model.call.MeetingState
import au.com.sollatra.belloinboxmodule.util.calls.ChimeAudioVideoObserver
import au.com.sollatra.belloinboxmodule.util.calls.ChimeSessionObserver

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.session.Attendee
import com.amazonaws.services.chime.sdk.meetings.session.CreateAttendeeResponse
import com.amazonaws.services.chime.sdk.meetings.session.CreateMeetingResponse
import com.amazonaws.services.chime.sdk.meetings.session.DefaultMeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.Meeting
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSession
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger
import com.amazonaws.services.chime.sdk.meetings.utils.logger.LogLevel
import com.amazonaws.services.chime.sdk.meetings.utils.logger.Logger
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Instrumented
public class ChimeCallSessionManagerImpl(
  private val logger: Logger = ConsoleLogger(LogLevel.DEBUG),
  private val applicationContext: Context
) : ChimeCallSessionManager {
  /**
   * Non-null only between startSession and endSession; the check in startSession relies on this to
   * reject a second start.
   */
  private var meetingSession: MeetingSession? = null

  /**
   * externalMeetingId receives whatever startSession passes, which is the conversation id.
   */
  private fun getMeetingAndAttendee(
    sessionDetails: ChimeSessionDetails,
    externalMeetingId: String,
    externalUserId: String
  ): Pair<Meeting, Attendee> {
    // Both checks throw IllegalStateException when placement or region is missing, before any SDK
    // object is built.
    check(sessionDetails.mediaPlacement != null)
    check(sessionDetails.mediaRegion != null)
    val meeting = Meeting(
        externalMeetingId,
        sessionDetails.mediaPlacement.toMediaPlacement(),
        sessionDetails.mediaRegion,
        sessionDetails.meetingId
    )
    val attendee = Attendee(sessionDetails.attendeeId, externalUserId, sessionDetails.joinToken)
    return meeting to attendee
  }

  /**
   * Computed on each read, so it follows meetingSession and becomes null as soon as endSession
   * clears it.
   */
  private val audioVideo: AudioVideoFacade?
    get() = meetingSession?.audioVideo

  public override fun startSession(
    sessionDetails: ChimeSessionDetails,
    conversationId: String,
    externalUserId: String
  ) {
    // A second start without an endSession first throws here and leaves the running session
    // untouched.
    check(meetingSession == null)
    val (meeting, attendee) = getMeetingAndAttendee(sessionDetails, conversationId, externalUserId)
    // The SDK configuration takes create-meeting and create-attendee responses, so the mapped
    // objects are wrapped in those response types.
    val sessionConfig = MeetingSessionConfiguration(CreateMeetingResponse(meeting), CreateAttendeeResponse(attendee))
    meetingSession = DefaultMeetingSession(sessionConfig, logger, applicationContext)
    audioVideo?.start()
  }

  /**
   * With no session the stop is skipped and the field stays null, so repeated calls have no
   * further effect.
   */
  public override fun endSession() {
    audioVideo?.stop()
    meetingSession = null
  }

  public override fun mute() {
    audioVideo?.realtimeLocalMute()
  }

  public override fun unmute() {
    audioVideo?.realtimeLocalUnmute()
  }

  /**
   * Each collection registers its own pair of observers on the facade that is current when
   * collection starts.
   */
  public override fun getMeetingStateFlow(): Flow<MeetingState> = callbackFlow {
    // Collecting before startSession fails the flow with this message instead of emitting
    // anything.
    check(audioVideo != null) { "Meeting session not started yet, can't observe callbacks." }
    // The callback reads audioVideo when it fires, so voice focus is enabled on whichever session
    // is current at that moment.
    val audioVideoObserver = ChimeAudioVideoObserver(channel) {
        audioVideo?.realtimeSetVoiceFocusEnabled(true)
    }
    val audioVideoSessionObserver = ChimeSessionObserver(channel)
    // Sent before the observers are attached, so collectors see NotConnected before any observer
    // event.
    trySend(MeetingState.NotConnected)
    val facade = audioVideo
    facade?.apply {
        addAudioVideoObserver(audioVideoObserver)
        addRealtimeObserver(audioVideoSessionObserver)
    }
    // Observers stay registered until the collector cancels
    awaitClose {
        // The facade captured at registration is used here, so removal targets the original
        // session even if endSession already cleared it.
        facade?.apply {
            removeAudioVideoObserver(audioVideoObserver)
            removeRealtimeObserver(audioVideoSessionObserver)
        }
    }
  }
}
