package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The verify-email page shown after the member changes their email: its title, the HTML content
 * explaining the sent link, the resend row with its countdown, and the cancel button's text.
 * Serializable, because the change-email screen passes it to the verify screen in a Bundle.
 */
@Instrumented
data class VerifyEmailVD(
    val title: String? = null,
    val content: String? = null,
    val resendButton: ResendButton? = null,
    val cancelButtonText: String? = null
) : Serializable {

    /**
     * The resend row: the label before the button, the button's text and how many seconds the
     * member waits before the button is enabled.
     */
    @Instrumented
    data class ResendButton(
        val label: String? = null,
        val buttonText: String? = null,
        val countdownSeconds: Int? = null
    ) : Serializable
}
