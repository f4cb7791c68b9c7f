package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The profile's security question row, shown as a spinner: its label, the question chosen
 * (value), the prompt shown while none is chosen (placeholder), the questions offered (options)
 * and the row's tracked action.
 */
@Instrumented
data class SecurityQuestionVD(
    val label: String? = null,
    var value: String? = null,
    val placeholder: String? = null,
    val options: List<String>? = null,
    val action: ActionMembershipVD? = null
) : Serializable
