package com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable
import signinviewdata.AuthenticateUserViewData

/**
 * The reply for an email the server cannot sign in: the dialog's title and message, its two buttons
 * (primary goes on to sign up, secondary dismisses) with their texts, and the screen's tracking.
 */
@Instrumented
data class FailedAuthenticateUserViewData(
    val title: String? = null,
    val message: String? = null,
    val primaryButton: ButtonViewData? = null,
    val secondaryButton: ButtonViewData? = null,
    val trackingData: TrackingViewData? = null
) : AuthenticateUserViewData(), Serializable {
    override val succeeded: Boolean
        get() = false

    val primaryButtonText: String?
        get() = primaryButton?.title

    val secondaryButtonText: String?
        get() = secondaryButton?.title
}
