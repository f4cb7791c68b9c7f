/*
 * Serializable label-and-value pair with an optional edit button.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All three fields are required arguments but accept null.
 */
@Instrumented
data class PasswordVD(
    val editButton: EditButtonVD?,
    val label: String?,
    val value: String?
) : Serializable
