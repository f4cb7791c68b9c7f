package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One condition of a package or upsell: a title and its description.
 */
@Instrumented
data class ConditionsItemViewData(
    val title: String? = null,
    val description: String? = null
) : Serializable
