package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The answer to sending a reset code: the page to go to (the security code screen), the reset
 * flow's tracking id, the method the code went by and the message to show.
 */
@Instrumented
data class SecurityCodeResponseViewData(
    val pageType: String? = null,
    val trackingId: String? = null,
    val method: String? = null,
    val message: String? = null
) : Serializable
