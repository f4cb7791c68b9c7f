package au.com.sollatra.basemodule.compose.domain.model.components

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/** An HMC cell: its sections side by side; a tap on the cell runs cellTapAction. */
@Instrumented
class GenericCellSectionComponentVD(
    val cells: List<SectionViewData?>? = null,
    val cellTapAction: ActionViewData? = null,
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
) : ComposeComponentVD()
