package app.common.base.core.data.model.detail.section.componentdata

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** Where the seller of a listing is ("sellerLocationInfo"): a heading, the seller's name, address and phone. */
open class ComponentData(
    val title: String? = null,
    val sellerName: String? = null,
    val address: String? = null,
    val phone: String? = null
) : SectionViewData("sellerLocationInfo")
