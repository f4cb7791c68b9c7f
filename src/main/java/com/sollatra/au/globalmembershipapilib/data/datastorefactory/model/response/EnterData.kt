package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The sign-in entry page ("sign in or join"): the service and source it was opened for and the ways
 * in it offers (email, social), each with its action. Title, page type and tracking come from
 * BaseFormData.
 */
@Instrumented
data class EnterData(

        @SerializedName("service")
        val service: String? = null,

        @SerializedName("source")
        val source: String? = null,

        @SerializedName("methods")
        val methods: List<MethodsData>? = null

) : BaseFormData(), Serializable
