package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A name field of the profile's personal details (first or last name): its label (text), the
 * member's name as stored (name) and the value being edited (value). As a profile row it also
 * carries the row's label, the rules the typed name must pass and the row's tracked action.
 */
@Instrumented
data class ProfileNameVD(
    val text: String? = null,
    val name: String? = null,
    var value: String? = null,
    val label: String? = null,
    val validators: List<ValidatorsItemViewData?>? = null,
    val action: ActionMembershipVD? = null
) : Serializable
