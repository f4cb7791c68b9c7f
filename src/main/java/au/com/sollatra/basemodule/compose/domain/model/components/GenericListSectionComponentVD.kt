package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/** An HMC list: its header section over its sections, one under the other. */
@Instrumented
class GenericListSectionComponentVD(
    val header: SectionViewData? = null,
    val sections: List<SectionViewData?>? = null,
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
) : ComposeComponentVD()
