package app.shared.core.retail.common.viewdata.stock.info.location

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only EnquiryFormSectionView uses it.
/** Where the seller is ("sellerLocationInfo"): its title and the location line. */
class SellerLocationSectionData(
    val infoTitle: String? = null,
    val subtitle: String? = null
) : SectionViewData("sellerLocationInfo")
