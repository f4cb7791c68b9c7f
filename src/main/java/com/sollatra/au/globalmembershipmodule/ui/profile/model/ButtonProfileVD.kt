/*
 * Holds serializable data for one profile row: label, a mutable value, verification state and an
 * optional edit button.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ButtonProfileVD(
    val editButton: EditButtonVD?,
    val verifiedItemViewData: VerifiedItemViewData?,
    val verified: Boolean?,
    val label: String?,
    var value: String?
) : Serializable
