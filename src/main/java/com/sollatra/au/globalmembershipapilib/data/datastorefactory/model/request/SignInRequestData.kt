package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Request body of the email/password sign-in: the member's email (username), the password and
 * the device id; on the code step also the code, the code page's tracking id and the phone's country
 * code. Serializable, because the two-factor screen keeps the pending sign-in in its
 * arguments and sends it again once the code is confirmed.
 */
@Instrumented
data class SignInRequestData(
        @SerializedName("username")
        val username: String? = null,

        @SerializedName("password")
        val password: String? = null,

        @SerializedName("deviceId")
        val deviceId: String? = null,

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("trackingId")
        val trackingId: String? = null,

        @SerializedName("countryCode")
        val countryCode: String? = null
) : Serializable
