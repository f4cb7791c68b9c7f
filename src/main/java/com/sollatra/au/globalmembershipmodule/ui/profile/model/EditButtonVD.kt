/*
 * Serializable button model pairing a title and image reference with an optional membership
 * action.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * No defaults: every field must be passed, though each may be null.
 */
@Instrumented
data class EditButtonVD(
    val title: String?,
    val imageUrl: String?,
    val imageName: String?,
    val action: ActionMembershipVD?,
) : Serializable
