package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.component.TabsComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerTabsSectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Manage one ad: its tabs (edit summary, ad quality, offers), each loaded from its own action.
 */
@Instrumented
open class SellerManageAdTabsPageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_MANAGE_AD.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val tabs: List<SectionViewData>? = null,
    val sections: List<SectionViewData>? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData) {
    /** The tabs as the tab row draws them: each tab section's title and the action that loads the tab. */
    val tabsComponentVD: TabsComponentVD? = tabs?.filterIsInstance<SellerTabsSectionViewData>()?.let { sections ->
        TabsComponentVD(id = title.orEmpty(), tabs = sections.map { TabsComponentVD.Tab(it.title ?: it.label, it.actionViewData) })
    }
}
