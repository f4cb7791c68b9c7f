package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import com.sollatra.au.globalmembershipmodule.ui.common.model.InputFieldViewData
import com.sollatra.au.globalmembershipmodule.ui.profile.model.ResendButtonVD
import java.io.Serializable

/**
 * The enter-the-code page of the reset-password flow: its title, the code input (with its
 * validators), the member's email, the flow's tracking id and method, the code length, the page
 * view it tracks, and the wait before the code can be sent again (its label and the resend button).
 */
data class SecurityCodeViewData(
    val title: String? = null,
    val inputField: InputFieldViewData? = null,
    val email: String? = null,
    val trackingId: String? = null,
    val method: String? = null,
    val codeLength: Int? = null,
    val trackingData: TrackingViewData? = null,
    val countdownSeconds: Int? = null,
    val countdownLabel: String? = null,
    val resendButton: ResendButtonVD? = null
) : Serializable
