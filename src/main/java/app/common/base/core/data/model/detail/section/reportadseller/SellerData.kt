package app.common.base.core.data.model.detail.section.reportadseller

import app.model.link.ContentItem
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The seller's "report this ad" link of a listing ("reportAdNative"): the content its tap opens. */
open class SellerData(
    val reportContent: ContentItem? = null
) : SectionViewData("reportAdNative")
