package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName

/**
 * The push tokens a signed-out device no longer receives inbox pushes for.
 */
data class UnregisterDevicePayload(
    @SerializedName("tokens") val tokens: List<String>,
)
