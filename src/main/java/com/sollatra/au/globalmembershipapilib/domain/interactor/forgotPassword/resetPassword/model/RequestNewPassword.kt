package com.sollatra.au.globalmembershipapilib.domain.interactor.forgotPassword.resetPassword.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The body of a password change: the token of the confirmed password step, the new password and
 * its confirmation.
 */
@Instrumented
data class RequestNewPassword(

        @SerializedName("token")
        val token: String?,

        @SerializedName("newPassword")
        val newPassword: String?,

        @SerializedName("confirmPassword")
        val confirmPassword: String?

) : Serializable
