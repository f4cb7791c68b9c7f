package com.sollatra.au.globalmembershipmodule.ui.profile.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The postcode screen of the profile: its title, the member's current location as the header and
 * postcode as the description, and the search box.
 */
@Instrumented
data class PostCodeViewData(
    val title: String? = null,
    val header: String? = null,
    val description: String? = null,
    val searchBox: TextBoxVD? = null
) : Serializable
