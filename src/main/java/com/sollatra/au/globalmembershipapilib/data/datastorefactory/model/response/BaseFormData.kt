package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * What every sign-in form page of the auth service carries besides its own fields: the page type
 * (which screen it is), its title, and the tracking id/token that ties the steps of one flow
 * together. Each stays null when its JSON key is absent.
 */
@Instrumented
open class BaseFormData(

        @SerializedName("pageType")
        var pageType: String? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("trackingId")
        var trackingId: String? = null,

        @SerializedName("token")
        var token: String? = null

) : Serializable
