package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/** The locations found for what the member typed on the postcode screen. */
@Instrumented
data class PostCodeSearchViewData(
    val items: List<PostCodeSearchedVD>? = null
) : Serializable
