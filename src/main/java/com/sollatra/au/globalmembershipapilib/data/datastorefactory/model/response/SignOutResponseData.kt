package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The auth service's answer to a sign-out: whether it succeeded, its message, the member and the single sign-on path.
 */
@Instrumented
data class SignOutResponseData(

        @SerializedName("success")
        val success: Boolean? = null,

        @SerializedName("message")
        val message: String? = null,

        @SerializedName("memberId")
        val memberId: String? = null,

        @SerializedName("ssoPath")
        val ssoPath: String? = null

) : Serializable
