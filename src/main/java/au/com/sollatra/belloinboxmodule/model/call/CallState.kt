package au.com.sollatra.belloinboxmodule.model.call

import androidx.core.telecom.CallControlScope
import androidx.core.telecom.CallEndpointCompat
import au.com.sollatra.belloinboxmodule.data.model.ChimeSessionDetails

/**
 * Everything known about the voice call of this device: its status, the conversation and the
 * other participant, the meeting session, and the audio state mirrored from telecom.
 */
data class CallState(
    val status: CallStatus,
    val conversationId: String = "",
    val otherParticipant: String = "",
    val vehicle: String = "",
    val sessionDetails: ChimeSessionDetails? = null,
    val isIncoming: Boolean = false,
    val isPreEnquiry: Boolean = false,
    val isActive: Boolean = false,
    val isUserMuted: Boolean = false,
    val isUserOnSpeaker: Boolean = false,
    val availableEndpoints: List<CallEndpointCompat> = emptyList(),
    val callControlScope: CallControlScope? = null,
)
