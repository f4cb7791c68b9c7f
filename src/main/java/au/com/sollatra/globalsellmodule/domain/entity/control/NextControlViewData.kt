/*
 * Holds a next control's data as a data class, so equality, hashCode, toString and copy use every
 * constructor value, private ones included.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Unlike the close control, id and buttonType are public here.
 */
@Instrumented
data class NextControlViewData(
    override val action: GlobalSellActionViewData? = null,
    val id: String? = null,
    override val label: String? = null,
    private val checkForValidation: Boolean? = null,
    private val type: String? = null,
    private val size: String? = null,
    override val style: String? = null,
    val buttonType: String? = null,
    private val alwaysEnabled: Boolean? = false
) : ControlViewData()
