package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.request.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Request body carrying a phone number and its token.
 */
@Instrumented
data class PutPhoneNumberRequest(

        @SerializedName("phone")
        private var phone: String?,

        @SerializedName("token")
        private var token: String?
) : Serializable
