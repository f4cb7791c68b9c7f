/*
 * Adds an open style to the base control data, which subclasses override together with action and
 * label.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Passes no arguments up, so the base's private id and type stay null; alwaysEnabled alone
 * defaults to false.
 */
@Instrumented
open class ControlViewData(
    private val type: String? = null,
    private val id: String? = null,
    override val label: String? = null,
    override val action: GlobalSellActionViewData? = null,
    private val checkForValidation: Boolean? = null,
    private val size: String? = null,
    open val style: String? = null,
    private val buttonType: String? = null,
    private val alwaysEnabled: Boolean? = false
) : BaseControlViewData()
