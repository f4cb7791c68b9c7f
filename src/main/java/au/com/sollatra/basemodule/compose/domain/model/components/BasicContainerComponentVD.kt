/*
 * Describes a container that groups nested section view data under its own style and styling id.
 * Every property has a default, so a bare container has no fields. stackDirectionHint is a plain
 * optional string rather than an enum, so any value passes through unchecked.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import componentstyle.ComponentStyleParams

@Instrumented
class BasicContainerComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    val fields: List<SectionViewData>? = null,
    val stackDirectionHint: String? = null
) : ComposeComponentVD()
