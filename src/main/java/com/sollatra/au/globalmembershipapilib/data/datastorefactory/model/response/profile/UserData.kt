package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The member's profile as the profile service returns it.
 */
@Instrumented
data class UserData(

        @SerializedName("memberId")
        val memberId: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("emailVerified")
        val emailVerified: Boolean? = null,

        @SerializedName("firstName")
        val firstName: String? = null,

        @SerializedName("lastName")
        val lastName: String? = null,

        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,

        @SerializedName("phoneVerified")
        val phoneVerified: Boolean? = null,

        @SerializedName("postcode")
        val postcode: String? = null,

        @SerializedName("location")
        val location: String? = null,

        @SerializedName("photoUrl")
        val photoUrl: String? = null,

        @SerializedName("twoFactorAuth")
        val twoFactorAuth: Boolean? = null

) : Serializable
