package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Request body carrying a phone number together with its verification code and token.
 */
@Instrumented
data class PhoneNumberRequest(
        @SerializedName("code")
        private var code: String?,

        @SerializedName("phone")
        private var phone: String?,

        @SerializedName("token")
        private var token: String?
) : Serializable
