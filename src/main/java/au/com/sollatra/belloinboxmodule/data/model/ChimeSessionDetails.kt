package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The meeting session of a call as the messages API (or a call push) gives it: what the meeting
 * SDK needs to join.
 */
data class ChimeSessionDetails(
    @SerializedName("meetingId") val meetingId: String,
    @SerializedName("joinToken") val joinToken: String,
    @SerializedName("externalMeetingId") val externalMeetingId: String? = null,
    @SerializedName("attendeeId") val attendeeId: String,
    @SerializedName("features") val features: ChimeSessionFeatures? = null,
    @SerializedName("mediaPlacement") val mediaPlacement: ChimeSessionMediaPlacement? = null,
    @SerializedName("mediaRegion") val mediaRegion: String? = null,
) : Serializable

data class ChimeSessionFeatures(
    @SerializedName("audio") val audio: ChimeSessionAudio? = null,
) : Serializable

data class ChimeSessionAudio(
    @SerializedName("echoReduction") val echoReduction: String? = null,
) : Serializable

data class ChimeSessionMediaPlacement(
    @SerializedName("audioFallbackUrl") val audioFallbackUrl: String? = null,
    @SerializedName("audioHostUrl") val audioHostUrl: String? = null,
) : Serializable
