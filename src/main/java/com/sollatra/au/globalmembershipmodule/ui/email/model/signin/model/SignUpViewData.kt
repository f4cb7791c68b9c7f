package com.sollatra.au.globalmembershipmodule.ui.email.model.signin.model

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import java.io.Serializable

/**
 * The sign-up form the server sends for an email that has no account yet: its name and password
 * inputs (with their validators), the terms as HTML, the join button and the page's tracking data. Passed between screens as
 * a Serializable argument ("CreateSignUpData").
 */
@Instrumented
data class SignUpViewData(
    val firstNameInput: InputFieldViewData? = null,
    val lastNameInput: InputFieldViewData? = null,
    val passwordInput: InputFieldViewData? = null,
    val termsHtml: String? = null,
    val button: ButtonViewData? = null,
    val trackingData: TrackingViewData? = null
) : Serializable
