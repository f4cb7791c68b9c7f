package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.MinoLioRestAPIGsonManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Manage one ad: its tabs (edit summary, ad quality, offers), each loaded from its own action.
 */
@Instrumented
open class SellerManageAdTabsPageViewData(
    pageType: String? = MinoLioRestAPIGsonManager.MinoLioPage.PAGE_MANAGE_AD.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val tabs: List<SectionViewData>? = null,
    val sections: List<SectionViewData>? = null,
    trackingViewData: TrackingViewData? = null
) : MinoLioPageViewData(pageType, title, heading, subtitle, trackingViewData)
