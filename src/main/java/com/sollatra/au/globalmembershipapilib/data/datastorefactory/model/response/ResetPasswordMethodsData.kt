/*
 * Gson fills this from JSON: a list of reset methods, the text for the send-code button and an
 * email. Each is null when its key is missing, on top of the fields from BaseFormData.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ResetPasswordMethodsData(

        @SerializedName("methods")
        val methods: List<MethodsData>? = null,

        @SerializedName("sendCodeButtonText")
        val sendCodeButtonText: String? = null,

        @SerializedName("email")
        val email: String? = null
) : BaseFormData(), Serializable
