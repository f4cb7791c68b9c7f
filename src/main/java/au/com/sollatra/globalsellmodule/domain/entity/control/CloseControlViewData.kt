/*
 * Holds a close control's data: it overrides action, label and style, and keeps id, type, size,
 * validation flag and button type private.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Built on ControlViewData() with no arguments, so the parent's own private fields stay null.
 */
@Instrumented
class CloseControlViewData(
    override val action: GlobalSellActionViewData? = null,
    private val id: String? = null,
    override val label: String? = null,
    private val type: String? = null,
    private val size: String? = null,
    override val style: String? = null,
    private val checkForValidation: Boolean? = null,
    private val buttonType: String? = null,
    private val alwaysEnabled: Boolean? = false
) : ControlViewData()
