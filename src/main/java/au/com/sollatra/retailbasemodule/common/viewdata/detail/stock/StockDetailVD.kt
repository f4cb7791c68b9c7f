package au.com.sollatra.retailbasemodule.common.viewdata.detail.stock

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.enquirybuttons.EnquiryButtonsVD
import java.io.Serializable

// Written by buying-stock2 for stock/detail (owner: base): absent from the tree, only the listing detail screen uses it.
/**
 * A listing detail as the detail screen shows it: the sections above the list (the enquiry form on
 * tablets), the list's sections, the enquiry bar, and the extra data sharing needs.
 */
class StockDetailVD(
    val headerSections: List<SectionViewData>? = null,
    val sections: List<SectionViewData>? = null,
    val enquiryButtons: EnquiryButtonsVD? = null,
    val extra: Serializable? = null
) : Serializable
