package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

import com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile.UserData

/**
 * A finished sign-in (or sign-up, or password reset): the session's tokens and their lifetime, the
 * member's ids, name and email, whether two-factor sign-in is on, and the profile.
 */
@Instrumented
data class SignInResponseData(

        @SerializedName("pageType")
        val pageType: String? = null,

        @SerializedName("success")
        val success: Boolean? = null,

        @SerializedName("accessToken")
        val accessToken: String? = null,

        @SerializedName("refreshToken")
        val refreshToken: String? = null,

        @SerializedName("idToken")
        val idToken: String? = null,

        @SerializedName("expiresIn")
        val expiresIn: Long? = null,

        @SerializedName("tokenType")
        val tokenType: String? = null,

        @SerializedName("memberId")
        val memberId: String? = null,

        @SerializedName("userName")
        val userName: String? = null,

        @SerializedName("email")
        val email: String? = null,

        @SerializedName("twoFactorAuth")
        val twoFactorAuth: Boolean? = null,

        @SerializedName("profile")
        val profile: UserData? = null

) : Serializable
