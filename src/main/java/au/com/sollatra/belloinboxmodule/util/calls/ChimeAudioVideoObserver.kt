/*
 * Turns Chime SDK audio session callbacks into MeetingState values sent on a channel that the
 * consumer reads. Every send uses trySend, which does not suspend the SDK's callback thread. Its
 * result is not checked, so a state the channel cannot accept is lost. Only three events produce
 * states: audio start, audio drop, and a stop with authentication rejected. The video, camera and
 * connection-quality callbacks are empty.
 */
package au.com.sollatra.belloinboxmodule.util.calls

import au.com.sollatra.belloinboxmodule.model.call.MeetingState

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoObserver
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.RemoteVideoSource
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode

import kotlinx.coroutines.channels.SendChannel

internal class ChimeAudioVideoObserver(
    private val channel: SendChannel<MeetingState>,
    private val onAudioSessionStarted: () -> Unit,
) : AudioVideoObserver {

    override fun onAudioSessionDropped() {
        channel.trySend(MeetingState.Dropped)
    }

    override fun onAudioSessionStarted(reconnecting: Boolean) {
        // The start hook runs before the state is sent, on both a first connect and a reconnect.
        onAudioSessionStarted.invoke()

        if (reconnecting) {
            channel.trySend(MeetingState.Reconnected)
        } else {
            channel.trySend(MeetingState.Connected)
        }
    }

    override fun onAudioSessionStopped(sessionStatus: MeetingSessionStatus) {
        // Any other stop status, a normal end included, sends nothing from here.
        when (sessionStatus.statusCode) {
            MeetingSessionStatusCode.AudioAuthenticationRejected -> channel.trySend(MeetingState.UnableToJoin)
            else -> { /* nothing to do */ }
        }
    }

    /* below overrides are forced by the SDK implementation, leave as is */
    override fun onAudioSessionCancelledReconnect() {}

    /**
     * Connecting callbacks send no state, so consumers see nothing until the session has started.
     */
    override fun onAudioSessionStartedConnecting(reconnecting: Boolean) {}

    override fun onVideoSessionStarted(sessionStatus: MeetingSessionStatus) {}

    override fun onVideoSessionStartedConnecting() {}

    override fun onVideoSessionStopped(sessionStatus: MeetingSessionStatus) {}

    override fun onRemoteVideoSourceAvailable(sources: List<RemoteVideoSource>) {}

    override fun onRemoteVideoSourceUnavailable(sources: List<RemoteVideoSource>) {}

    override fun onCameraSendAvailabilityUpdated(available: Boolean) {}

    override fun onConnectionBecamePoor() {}

    override fun onConnectionRecovered() {}
}
