package au.com.sollatra.globalsellmodule.domain.entity

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import java.io.Serializable

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The button that closes a tooltip: its label and the action it sends.
 */
@Instrumented
data class CloseTooltipButtonViewData(
    val label: String? = null,
    val action: GlobalSellActionViewData? = null
) : Serializable
