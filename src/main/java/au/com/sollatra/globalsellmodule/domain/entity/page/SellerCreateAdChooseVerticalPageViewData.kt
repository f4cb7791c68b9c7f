package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks what kind of vehicle the ad is for; each option carries the action that starts that vertical's flow.
 */
@Instrumented
open class SellerCreateAdChooseVerticalPageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELLER_CREATE_AD_CHOOSE_VERTICAL.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val options: List<SectionViewData>? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
