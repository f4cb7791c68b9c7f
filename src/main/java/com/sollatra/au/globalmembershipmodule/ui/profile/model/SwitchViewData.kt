package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A profile row with an on/off switch (two-factor sign-in): its label, the text beside the
 * switch, whether it is on, and the action sent when it is toggled.
 */
@Instrumented
data class SwitchViewData(
    val label: String? = null,
    val text: String? = null,
    val enabled: Boolean? = null,
    val action: ActionMembershipVD
) : Serializable
