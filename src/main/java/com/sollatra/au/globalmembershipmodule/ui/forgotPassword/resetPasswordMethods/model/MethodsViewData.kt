package com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.model

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A security-code method as its button shows it: id ("email", "phone"), label, the masked detail
 * (address or number) and the action a tap runs.
 */
@Instrumented
data class MethodsViewData(
    val id: String? = null,
    val label: String? = null,
    val detail: String? = null,
    val action: ActionGlobalMembershipVD? = null
) : Serializable
