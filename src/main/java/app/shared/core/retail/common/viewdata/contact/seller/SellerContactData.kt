package app.shared.core.retail.common.viewdata.contact.seller

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import java.io.Serializable

// Only EnquiryFormSectionView uses it.
/** The contact button of a private seller's section: its text and the action it raises. */
class SellerContactData(
    val buttonText: String? = null,
    val action: ActionViewData? = null
) : Serializable
