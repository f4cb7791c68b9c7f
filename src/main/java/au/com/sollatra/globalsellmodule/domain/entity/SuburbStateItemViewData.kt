package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A suburb found for a postcode: the city and its region (state).
 */
@Instrumented
data class SuburbStateItemViewData(
    val city: String? = null,
    val region: String? = null
) : Serializable
