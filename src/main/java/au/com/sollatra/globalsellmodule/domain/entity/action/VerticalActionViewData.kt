package au.com.sollatra.globalsellmodule.domain.entity.action

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Picks the vertical (car, bike, boat...) of a new ad: url starts its flow, with params.
 */
@Instrumented
open class VerticalActionViewData(
    actionType: String? = null,
    url: String? = null,
    val params: Map<String, String>? = null
) : GlobalSellActionViewData(actionType = actionType, url = url)
