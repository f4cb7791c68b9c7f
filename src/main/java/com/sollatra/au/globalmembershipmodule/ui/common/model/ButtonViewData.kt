package com.sollatra.au.globalmembershipmodule.ui.common.model

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionDordaDorVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * styleType cannot be read from outside but still counts in equals and hashCode.
 */
@Instrumented
data class ButtonViewData(
    private val styleType: String?,
    val action: ActionDordaDorVD?,
    val title: String?,
): Serializable
