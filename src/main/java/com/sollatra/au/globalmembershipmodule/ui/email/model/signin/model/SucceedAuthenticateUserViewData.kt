package com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import signinviewdata.AuthenticateUserViewData

/**
 * The reply for an email that has an account: the password screen's title and subtitle, whether the
 * password visibility toggle is shown, the member's tracking id and email (the password screen signs in
 * with it). Passed to the password screen as
 * the "AuthenticateUserData" argument.
 */
@Instrumented
data class SucceedAuthenticateUserViewData(
    val title: String? = null,
    val subtitle: String? = null,
    val passwordToggleEnabled: Boolean? = null,
    val trackingId: String? = null,
    val email: String? = null
) : AuthenticateUserViewData(), Serializable {
    override val succeeded: Boolean
        get() = true
}
