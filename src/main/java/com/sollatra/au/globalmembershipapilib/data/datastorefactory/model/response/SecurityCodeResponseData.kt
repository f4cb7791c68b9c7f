package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The answer to choosing how to receive a password reset code: the next page (the security code
 * screen), the tracking id of the reset flow, the method used and the message to show.
 */
@Instrumented
data class SecurityCodeResponseData(

        @SerializedName("pageType")
        val pageType: String? = null,

        @SerializedName("trackingId")
        val trackingId: String? = null,

        @SerializedName("method")
        val method: String? = null,

        @SerializedName("message")
        val message: String? = null

) : Serializable
