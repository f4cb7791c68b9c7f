package au.com.sollatra.retailbasemodule.common.viewdata.detail.enquirybuttons

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import java.io.Serializable

// Only the listing detail screen uses it.
/** The listing detail's enquiry bar: its buttons, and whether the seller is a private seller. */
class EnquiryButtonsVD(
    val buttons: List<ButtonViewData?>? = null,
    val isPrivateSeller: Boolean? = null
) : Serializable
