/*
 * Holds five nullable strings, null by default, under Gson keys equal to their property names; it
 * is Serializable and can be flattened into a map.
 */
package com.sollatra.au.globalmembershipapilib.domain.interactor.legacyToken

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LegacyTokenData(
    @SerializedName("memberId") val memberId: String? = null,
    @SerializedName("trackingId") val trackingId: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("email") val email: String? = null
): Serializable {
    /**
     * Null fields are kept as null values, so the map always has five entries.
     */
    fun toMap(): Map<String, String?> {
        return mapOf(
            "memberId" to memberId,
            "trackingId" to trackingId,
            "token" to token,
            "deviceId" to deviceId,
            "email" to email
        )
    }
}
