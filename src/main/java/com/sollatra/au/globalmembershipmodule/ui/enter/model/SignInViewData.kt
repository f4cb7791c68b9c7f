package com.sollatra.au.globalmembershipmodule.ui.enter.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A completed sign-in as the screens keep it to save the member's session: the access token, the
 * member's id and email, the given and family names (social sign-in), and the password the member
 * typed (reset-password sign-in).
 */
@Instrumented
data class SignInViewData(
    val token: String? = null,
    val memberId: String? = null,
    val email: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val password: String? = null
) : Serializable
