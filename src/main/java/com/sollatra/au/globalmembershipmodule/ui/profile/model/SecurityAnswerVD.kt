package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The profile's security answer row: its label, the answer being edited (value, updated by the
 * row's watcher once it passes the validators) and the row's tracked action.
 */
@Instrumented
data class SecurityAnswerVD(
    val label: String? = null,
    var value: String? = null,
    val validators: List<ValidatorsItemViewData?>? = null,
    val action: ActionMembershipVD? = null
) : Serializable
