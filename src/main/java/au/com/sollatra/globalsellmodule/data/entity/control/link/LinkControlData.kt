package au.com.sollatra.globalsellmodule.data.entity.control.link

import au.com.sollatra.globalsellmodule.data.entity.action.GlobalSellActionData
import au.com.sollatra.globalsellmodule.data.entity.control.BaseControlData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A control shown as a text link.
 */
@Instrumented
open class LinkControlData(
        action: GlobalSellActionData? = null,
        id: String? = null,
        label: String? = null,
) : BaseControlData(action, id, label)
