package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The auth service's answer to a sign-out: whether it succeeded and its message.
 */
@Instrumented
data class SignOutResponseData(

        @SerializedName("success")
        val success: Boolean? = null,

        @SerializedName("message")
        val message: String? = null

) : Serializable
