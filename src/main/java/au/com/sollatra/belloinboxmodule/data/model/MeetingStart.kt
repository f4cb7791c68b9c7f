package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName

/**
 * The messaging session the meeting events come through.
 */
data class MeetingStart(
    @SerializedName("webSocketUrl") val webSocketUrl: String? = null,
    @SerializedName("sessionId") val sessionId: String? = null,
)
