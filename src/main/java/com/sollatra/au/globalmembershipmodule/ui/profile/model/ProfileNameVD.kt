package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A name field of the profile's personal details (first or last name): its label (text), the
 * member's name as stored (name) and the value being edited (value).
 */
@Instrumented
data class ProfileNameVD(
    val text: String? = null,
    val name: String? = null,
    var value: String? = null
) : Serializable
