package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A suburb found for the location search: postcode, suburb and state, with the text shown in the list; isSelected marks the one picked.
 */
@Instrumented
data class LocationViewData(
    val postcode: String? = null,
    val suburb: String? = null,
    val state: String? = null,
    val locationDisplay: String? = null,
    var isSelected: Boolean? = null
) : Serializable
