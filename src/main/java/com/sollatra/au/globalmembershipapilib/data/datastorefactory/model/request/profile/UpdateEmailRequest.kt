package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Request body carrying a token and the new email address.
 */
@Instrumented
data class UpdateEmailRequest(
        @SerializedName("token")
        private var token: String?  = null,
        @SerializedName("email")
        private var email: String?  = null
) : Serializable
