package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.GlobalMembershipActionData

import java.io.Serializable

/**
 * A button of a profile or security page: its title, its image (by url or by name) and its action.
 */
@Instrumented
data class EditButtonData(

        @SerializedName("title")
        val title: String? = null,

        @SerializedName("imageUrl")
        val imageUrl: String? = null,

        @SerializedName("imageName")
        val imageName: String? = null,

        @SerializedName("action")
        val action: GlobalMembershipActionData? = null

) : Serializable
