/*
 * Root of the control view data hierarchy: a section item carrying an optional action and label
 * that subclasses override, plus private id and type.
 */
package au.com.sollatra.globalsellmodule.domain.entity.control

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.action.GlobalSellActionViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
open class BaseControlViewData(
    open val action: GlobalSellActionViewData? = null,
    private val id: String? = null,
    open val label: String? = null,
    private val type: String? = null
) : SectionViewData()
