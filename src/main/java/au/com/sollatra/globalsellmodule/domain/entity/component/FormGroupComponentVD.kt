/*
 * Wraps a nullable list of SectionViewData items as a ComposeComponentVD, with the style params
 * defaulting to a new BaseComponentStyleParams and stylingId to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * This is a plain class, not a data class, so two instances with the same items are still not
 * equal.
 */
@Instrumented
class FormGroupComponentVD(
    val items: List<SectionViewData>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
