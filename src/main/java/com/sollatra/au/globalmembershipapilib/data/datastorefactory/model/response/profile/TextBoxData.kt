package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import au.com.sollatra.basemodule.api.data.dataStoreFactory.hmc.ValidatorsItemData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A text input of a profile or security page: its hint, placeholder and validation rules.
 */
@Instrumented
data class TextBoxData(

        @SerializedName("hint")
        val hint: String? = null,

        @SerializedName("placeholder")
        val placeholder: String? = null,

        @SerializedName("validators")
        val validators: List<ValidatorsItemData?>? = null

) : Serializable
