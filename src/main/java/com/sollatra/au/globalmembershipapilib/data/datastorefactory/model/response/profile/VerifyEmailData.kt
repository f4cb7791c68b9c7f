package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The state of an email address on the profile: the address, whether it is verified, whether it is
 * free to use, the page to show next and the message for the member.
 */
@Instrumented
data class VerifyEmailData(

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("verified")
        val verified: Boolean? = null,

        @SerializedName("available")
        val available: Boolean? = null,

        @SerializedName("pageType")
        val pageType: String? = null,

        @SerializedName("message")
        val message: String? = null

) : Serializable
