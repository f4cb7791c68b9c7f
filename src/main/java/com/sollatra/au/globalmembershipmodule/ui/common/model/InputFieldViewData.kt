/*
 * Serializable input field description: the validation message, placeholder and validators, whose
 * list and items may be null, are public, while keyboard type, secure flag, type, key and
 * alternate action stay private.
 */
package com.sollatra.au.globalmembershipmodule.ui.common.model

import com.sollatra.au.globalmembershipmodule.ui.profile.model.ValidatorsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class InputFieldViewData(
    private val keyboardType: String?,
    val defaultValidationMessage: String?,
    private val alternateAction: AlternateActionViewData?,
    val validators: List<ValidatorsItemViewData?>?,
    private val isSecure: Boolean?,
    val placeholder: String?,
    private val type: String?,
    private val key: String?
): Serializable
