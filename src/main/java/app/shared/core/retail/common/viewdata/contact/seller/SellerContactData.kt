package app.shared.core.retail.common.viewdata.contact.seller

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

// Written by buying-stock2 for stock/detail's contact-seller section (no owner: absent from the whole tree, only EnquiryFormSectionView uses it).
/** The contact button of a private seller's section: its text and the action it raises. */
class SellerContactData(
    val buttonText: String? = null,
    val action: ActionViewData? = null
) : Serializable
