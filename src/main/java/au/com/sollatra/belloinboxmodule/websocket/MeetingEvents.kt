package au.com.sollatra.belloinboxmodule.websocket

import com.google.gson.annotations.SerializedName

/**
 * A status update of a meeting pushed through the meeting socket (eventType other than
 * "MeetingEnded").
 */
data class MeetingEventRequest(
    @SerializedName("eventType") val eventType: String? = null,
    @SerializedName("meetingId") val meetingId: String? = null,
)

/**
 * The meeting was ended on the server (by the other side or by the back end).
 */
data class MeetingEndedEvent(
    @SerializedName("eventType") val eventType: String? = null,
    @SerializedName("meetingId") val meetingId: String? = null,
)
