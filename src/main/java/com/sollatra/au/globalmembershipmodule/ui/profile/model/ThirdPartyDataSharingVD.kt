package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * The privacy section's third-party data sharing switch: its label, the explanation under it and
 * whether sharing is on.
 */
@Instrumented
data class ThirdPartyDataSharingVD(
    val label: String? = null,
    val text: String? = null,
    val enabled: Boolean? = null
) : Serializable
