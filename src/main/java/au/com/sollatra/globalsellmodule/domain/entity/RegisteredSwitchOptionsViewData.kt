package au.com.sollatra.globalsellmodule.domain.entity

import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * What a switch shows when it is on and when it is off.
 */
@Instrumented
data class RegisteredSwitchOptionsViewData(
    val onSwitchOptions: SwitchOptionsViewData? = null,
    val offSwitchOptions: SwitchOptionsViewData? = null
) : Serializable
