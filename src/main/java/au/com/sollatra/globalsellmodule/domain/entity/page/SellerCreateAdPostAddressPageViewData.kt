package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.CloseControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Asks the address the seller's sticker pack is posted to.
 */
@Instrumented
open class SellerCreateAdPostAddressPageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELLER_CREATE_AD_POST_ADDRESS.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val fields: List<SectionViewData>? = null,
    val nextControl: NextControlViewData? = null,
    trackingViewData: TrackingViewData? = null,
    val info: String? = null,
    val closeControl: CloseControlViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
