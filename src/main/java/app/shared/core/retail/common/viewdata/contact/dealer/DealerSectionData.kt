package app.shared.core.retail.common.viewdata.contact.dealer

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only EnquiryFormSectionView uses it.
/**
 * The contact-seller section of a dealer ("contactSellerDealer"): title, subtitle, the number shown,
 * the call-connect text and code to quote, the footer (HTML) and the info tooltip.
 */
class DealerSectionData(
    val title: String? = null,
    val subtitle: String? = null,
    val number: String? = null,
    val callConnectText: String? = null,
    val callConnectCode: String? = null,
    val footer: String? = null,
    val tooltipText: String? = null
) : SectionViewData("contactSellerDealer")
