/*
 * Holds a vehicle selection wizard step as a ComposeComponentVD, with a heading, a private list of
 * BreadcrumbViewData and a public list of OptionsItemViewData.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.control.BreadcrumbViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.OptionsItemViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * Both lists default to null rather than to an empty list, so readers of options must handle null
 * as well as an empty list.
 */
@Instrumented
class SelectVehicleWizardComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val heading: String? = null,
    private val breadcrumbs: List<BreadcrumbViewData>? = null,
    val options: List<OptionsItemViewData>? = null
) : ComposeComponentVD()
