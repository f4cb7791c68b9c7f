package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The answer to a submitted security code as the code screens show it: whether it was accepted,
 * the flow's tracking id and next token, the next page, the two-factor state, and the message
 * shown on the code field when the code was refused.
 */
@Instrumented
data class SecurityCodePostViewData(
    val success: Boolean? = null,
    val trackingId: String? = null,
    val token: String? = null,
    val pageType: String? = null,
    val twoFactorAuth: Boolean? = null,
    val errorMessage: String? = null
) : Serializable
