package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One way to receive a security code (email or text message): its id ("email", "phone"), the
 * label shown on its button, the masked address or number it goes to, and the action it runs.
 */
@Instrumented
data class MethodsData(

        @SerializedName("method")
        val method: String? = null,

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("action")
        val action: GlobalMembershipActionData? = null

) : Serializable
