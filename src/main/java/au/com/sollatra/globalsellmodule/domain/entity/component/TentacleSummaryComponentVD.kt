package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import componentstyle.ComponentStyleParams

/**
 * A part of the ad being created, as its summary card shows it: title, status icon and subtitles,
 * the "built from" line, nested sections, the photos, and the action the card opens.
 */
@Instrumented
class TentacleSummaryComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val status: String? = null,
    val subtitles: List<String>? = null,
    val description: String? = null,
    val builtFromTitle: String? = null,
    val builtFromValue: String? = null,
    val iconUrl: String? = null,
    val items: List<SectionViewData>? = null,
    val imageList: List<TentacleSummaryImageComponentVD>? = null,
    val action: ActionViewData? = null
) : ComposeComponentVD()
