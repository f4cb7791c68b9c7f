package app.shared.core.retail.common.viewdata.contact.seller

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only EnquiryFormSectionView uses it.
/** The contact-seller section of a privacy-protected seller ("contactSellerPrivacyProtect"): title, the masked number, the footer (HTML, with links) and the info tooltip. */
class PrivacyProtectSectionData(
    val title: String? = null,
    val number: String? = null,
    val footer: String? = null,
    val tooltipText: String? = null
) : SectionViewData("contactSellerPrivacyProtect")
