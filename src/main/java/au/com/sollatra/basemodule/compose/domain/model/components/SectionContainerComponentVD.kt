/*
 * Holds the view data for a container of sections, plus the styling id and style params it
 * overrides from ComposeComponentVD.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import componentstyle.ComponentStyleParams
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Items defaults to null rather than an empty list, so callers must handle both cases.
 */
@Instrumented
data class SectionContainerComponentVD(
    var items: List<SectionViewData>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
