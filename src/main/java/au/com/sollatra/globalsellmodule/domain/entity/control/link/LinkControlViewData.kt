/*
 * Open base for link controls, overriding the base action and label and keeping its own id and
 * type private.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control.link

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BaseControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Calls BaseControlViewData() with no arguments, so the base's own fields stay null.
 */
@Instrumented
open class LinkControlViewData(
    override val action: GlobalSellActionViewData? = null,
    private val id: String? = null,
    override val label: String? = null,
    private val type: String? = null
) : BaseControlViewData()
