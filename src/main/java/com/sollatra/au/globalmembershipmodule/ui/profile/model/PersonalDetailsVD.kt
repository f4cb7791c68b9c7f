/*
 * Groups name, location, email and phone view data under a header, serialized as one object.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Every field defaults to null, so callers set only the sections they have.
 */
@Instrumented
data class PersonalDetailsVD(
    val header: String? = null,
    val firstName: ProfileNameVD? = null,
    val lastName: ProfileNameVD? = null,
    val location: ButtonProfileVD? = null,
    val emailAddress: ButtonProfileVD? = null,
    val phone: PhoneViewData? = null,
    val type: String? = null,
) : Serializable
