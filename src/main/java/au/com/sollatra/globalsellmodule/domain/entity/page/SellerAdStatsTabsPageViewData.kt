package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The statistics tab of a managed ad: its sections (overview, chart, notifications).
 */
@Instrumented
open class SellerAdStatsTabsPageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELLER_AD_STATS_TABS.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val sections: List<SectionViewData>? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
