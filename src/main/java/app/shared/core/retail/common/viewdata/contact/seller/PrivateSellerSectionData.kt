package app.shared.core.retail.common.viewdata.contact.seller

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only EnquiryFormSectionView uses it.
/** The contact-seller section of a private seller ("contactSellerPrivate"): title, subtitle, the number shown and the contact button. */
class PrivateSellerSectionData(
    val title: String? = null,
    val subtitle: String? = null,
    val number: String? = null,
    val buttonData: SellerContactData? = null
) : SectionViewData("contactSellerPrivate")
