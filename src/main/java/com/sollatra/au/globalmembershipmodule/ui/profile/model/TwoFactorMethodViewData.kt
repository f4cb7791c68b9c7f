package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The profile row naming the two-factor method in use (value, such as "email" or "sms") under
 * its label, with the action of its change-method button.
 */
@Instrumented
data class TwoFactorMethodViewData(
    val label: String? = null,
    val value: String? = null,
    val action: ActionMembershipVD? = null
) : Serializable
