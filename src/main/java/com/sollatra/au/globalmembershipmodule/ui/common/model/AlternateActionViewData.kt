/*
 * Serializable value pairing a style type and title with an optional action; all three fields are
 * private, so outside code meets them only through generated equals, hashCode and toString.
 */
package com.sollatra.au.globalmembershipmodule.ui.common.model

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class AlternateActionViewData(
    private val styleType: String?,
    private val title: String?,
    private val action: ActionGlobalMembershipVD?
): Serializable
