package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Request body of the email/password sign-in: the member's email (username), the password and
 * the device id. Serializable, because the two-factor screen keeps the pending sign-in in its
 * arguments and sends it again once the code is confirmed.
 */
@Instrumented
data class SignInRequestData(
        @SerializedName("username")
        val username: String? = null,

        @SerializedName("password")
        val password: String? = null,

        @SerializedName("deviceId")
        val deviceId: String? = null
) : Serializable
