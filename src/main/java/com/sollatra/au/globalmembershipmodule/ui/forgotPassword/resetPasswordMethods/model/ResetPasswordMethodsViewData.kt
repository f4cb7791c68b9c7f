package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The "how should we send your code" page of a password reset: its id (the page, used as the
 * tracking category), title and message, the member's email the reset is for, the reset flow's
 * tracking id, the methods to choose from and the send button's text. Passed to the security code
 * screen as the "ResetPasswordMethodViewData" argument.
 */
@Instrumented
data class ResetPasswordMethodsViewData(
    val id: String? = null,
    val title: String? = null,
    val message: String? = null,
    val email: String? = null,
    val trackingId: String? = null,
    val methods: List<MethodsViewData>? = null,
    val sendCodeButtonText: String? = null
) : Serializable
