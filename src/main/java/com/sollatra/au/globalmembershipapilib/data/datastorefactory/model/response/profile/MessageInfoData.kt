package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A confirmation from the profile service after a change (password, email, phone, code): its
 * title and message, and whether the change succeeded.
 */
@Instrumented
data class MessageInfoData(

        @SerializedName("success")
        val success: Boolean? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("message")
        val message: String? = null

) : Serializable
