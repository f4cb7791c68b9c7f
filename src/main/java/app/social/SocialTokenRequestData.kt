/*
 * Gson-mapped request body holding a social provider, its access token and a device id, all
 * nullable.
 */
package app.social

import com.google.gson.annotations.SerializedName

data class SocialTokenRequestData(
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("accessToken") val accessToken: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null
)
