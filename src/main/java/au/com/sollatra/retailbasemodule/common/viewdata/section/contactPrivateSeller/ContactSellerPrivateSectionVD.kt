package au.com.sollatra.retailbasemodule.common.viewdata.section.contactPrivateSeller

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

// Only the listing detail screen uses it.
/** The private seller's contact section that a revealed number opens: the seller's name and number. */
class ContactSellerPrivateSectionVD(
    val sellerName: String? = null,
    val phoneNumber: String? = null
) : SectionViewData()
