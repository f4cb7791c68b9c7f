package au.com.sollatra.globalsellmodule.domain.entity.page

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.control.NextControlViewData
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The package step of creating an ad: the packages to choose from and the next button.
 */
@Instrumented
open class SellerCreateAdSelectPackagePageViewData(
    pageType: String? = GlobalSellRestAPIGsonManager.GlobalSellPage.PAGE_SELLER_CREATE_AD_SELECT_PACKAGE.type,
    title: String? = null,
    heading: String? = null,
    subtitle: String? = null,
    val sections: List<SectionViewData>? = null,
    val nextControl: NextControlViewData? = null,
    trackingViewData: TrackingViewData? = null
) : GlobalSellPageViewData(pageType, title, heading, subtitle, trackingViewData)
