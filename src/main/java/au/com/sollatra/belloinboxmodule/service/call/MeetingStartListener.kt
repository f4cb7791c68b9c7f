package au.com.sollatra.belloinboxmodule.service.call

import androidx.lifecycle.lifecycleScope
import au.com.sollatra.belloinboxmodule.data.model.CallDisconnectCause
import au.com.sollatra.belloinboxmodule.websocket.MeetingEndedEvent
import au.com.sollatra.belloinboxmodule.websocket.MeetingEventRequest
import au.com.sollatra.belloinboxmodule.websocket.MeetingManager
import kotlinx.coroutines.launch

/**
 * Listens to the meeting socket for the call service: when the server ends the meeting of the
 * current call, the call is hung up as ended by the other side.
 */
internal class MeetingStartListener(private val service: CallService) : MeetingManager.Listener {

    override fun onConnected() = Unit

    override fun onDisconnected() = Unit

    override fun onMeetingStatusUpdate(event: MeetingEventRequest) = Unit

    /**
     * Socket failures do not end the call: the meeting SDK reports the audio session itself.
     */
    override fun onError(error: Throwable) = Unit

    override fun onMeetingEnded(event: MeetingEndedEvent) {
        val currentMeetingId = service.callRepository.sessionDetails?.meetingId
        if (event.meetingId == null || event.meetingId == currentMeetingId) {
            service.lifecycleScope.launch {
                service.callRepository.doDisconnect(CallDisconnectCause.Remote)
            }
        }
    }
}
