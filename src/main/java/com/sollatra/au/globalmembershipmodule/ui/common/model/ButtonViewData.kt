/*
 * Serializable button description exposing an optional action and title; styleType stays private,
 * yet still counts in generated equality and toString.
 */
package com.sollatra.au.globalmembershipmodule.ui.common.model

import com.sollatra.au.globalmembershipmodule.ui.enter.model.ActionGlobalMembershipVD
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ButtonViewData(
    private val styleType: String?,
    val action: ActionGlobalMembershipVD?,
    val title: String?,
): Serializable
