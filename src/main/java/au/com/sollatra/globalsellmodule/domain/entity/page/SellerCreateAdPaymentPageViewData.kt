package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Payment of an ad: the order review and payment method sections, and the control that pays.
 */
@Instrumented
open class SellerCreateAdPaymentPageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELLER_CREATE_AD_PAYMENT.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val sections: List<SectionViewData>? = null,
    val nextControl: NextControlViewData? = null,
    val closeControl: CloseControlViewData? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
