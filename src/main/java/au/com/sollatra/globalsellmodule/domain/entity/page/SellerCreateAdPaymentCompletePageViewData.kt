package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Shown once an ad is paid for (thank you page).
 */
@Instrumented
open class SellerCreateAdPaymentCompletePageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELLER_CREATE_AD_PAYMENT_COMPLETE.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val sections: List<SectionViewData>? = null,
    val nextControl: NextControlViewData? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
