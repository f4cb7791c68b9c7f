package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A form page of the create-an-ad flow (tentacle): its sections, the form sections whose values are sent on, and the next/close controls.
 */
@Instrumented
open class TentaclePageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_TENTACLE.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val items: List<SectionViewData>? = null,
    val formSectionList: List<SectionViewData> = emptyList(),
    val nextControl: NextControlViewData? = null,
    val closeControl: CloseControlViewData? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
