package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName

/**
 * Attendee id prefixes of the meeting's bots (recorders and the like), which are not the other
 * participant.
 */
data class BotPrefixData(
    @SerializedName("prefixes") val botPrefixes: List<String>? = null,
)
