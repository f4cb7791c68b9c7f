package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One option of a switch: its label, the value it sends and whether it can be picked; isChecked is the option shown as chosen.
 */
@Instrumented
data class SwitchOptionsItemViewData(
    val label: String? = null,
    val value: String? = null,
    val enabled: Boolean? = null,
    var isChecked: Boolean = false
) : Serializable
