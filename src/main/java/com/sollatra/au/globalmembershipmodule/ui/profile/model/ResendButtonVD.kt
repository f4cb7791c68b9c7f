package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The "resend the code" control of a code screen: its label, where the code goes (the masked email
 * or number shown in "resend code to ... in"), and how many seconds to wait before it can be used.
 */
@Instrumented
data class ResendButtonVD(
    val label: String? = null,
    val contact: String? = null,
    val seconds: Int? = null
) : Serializable
