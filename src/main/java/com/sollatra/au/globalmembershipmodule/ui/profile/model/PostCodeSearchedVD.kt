package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** One location found by the postcode search: what the row shows, and what is saved when it is picked. */
@Instrumented
data class PostCodeSearchedVD(
    val label: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val postcode: String? = null
) : Serializable
