package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A tab of an upsell: its label, the price text shown when it is picked, and its value.
 */
@Instrumented
data class TabsViewData(
    val label: String? = null,
    val value: String? = null,
    val additionalText: String? = null,
    var isSelected: Boolean? = null
) : Serializable
