package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A text input of the profile and security screens (password, code, email, phone): its hint, its
 * placeholder and the rules its value is validated against.
 */
@Instrumented
data class TextBoxVD(
    val hint: String? = null,
    val placeholder: String? = null,
    val validators: List<ValidatorsItemViewData?>? = null
) : Serializable
