package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One validation rule of an input field: the kind of rule, its value (a pattern or a length) and
 * the message shown when the input breaks it.
 */
@Instrumented
data class ValidatorsItemViewData(
    val rule: String?,
    val value: String?,
    val errorMessage: String?
) : Serializable
