package au.com.sollatra.retailbasemodule.common.viewdata.detail.privateseller

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import java.io.Serializable

// Only the listing detail screen uses it.
/** The answer to a private seller's number request: what to do next, and the button that asked. */
class PrivateSellerNumberVD(
    val action: ActionViewData? = null,
    val button: ButtonViewData? = null
) : Serializable
