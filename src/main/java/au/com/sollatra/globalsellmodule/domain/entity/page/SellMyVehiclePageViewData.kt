package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.globalsellmodule.domain.entity.ItemsViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The sell tab: a marketing line and a heading above the tiles (create an ad, manage my ads, help me choose...).
 */
@Instrumented
open class SellMyVehiclePageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELL_MY_VEHICLE.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val marketingText: String? = null,
    val items: List<ItemsViewData?>? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
