package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The resend control of a code page: its label, where the code goes and the wait in seconds.
 */
@Instrumented
data class ResendButtonData(

        @SerializedName("label")
        val label: String? = null,

        @SerializedName("contact")
        val contact: String? = null,

        @SerializedName("seconds")
        val seconds: Int? = null

) : Serializable
