package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One step already taken in the select-vehicle wizard (a make, a model...): its label, and the
 * action that returns the wizard to that step.
 */
@Instrumented
class BreadcrumbViewData(
    override val label: String? = null,
    override val action: GlobalSellActionViewData? = null
) : BaseControlViewData()
