/*
 * Holds everything a reset-password screen needs to render and track itself, with every field
 * nullable. Because it is Serializable, Java serialization also needs InputFieldViewData,
 * ButtonViewData and TrackingViewData to be serializable.
 */
package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.sollatra.au.globalmembershipmodule.ui.common.model.ButtonViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ResetPasswordViewData(
    val title: String?,
    val header: String?,
    val subheader: String?,
    val passwordField: InputFieldViewData?,
    val resetPasswordButton: ButtonViewData?,
    val email: String?,
    val tracking: TrackingViewData?
) : Serializable
