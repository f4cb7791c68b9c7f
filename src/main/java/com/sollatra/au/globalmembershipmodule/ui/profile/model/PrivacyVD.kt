/*
 * Serializable pair of a header and optional third-party data-sharing view data.
 */
package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Both fields are required arguments that accept null.
 */
@Instrumented
data class PrivacyVD(
    val header: String?,
    val thirdPartyDataSharing: ThirdPartyDataSharingVD?
) : Serializable
