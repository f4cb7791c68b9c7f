package au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

// The listing detail screen and the contact seller sections use it.
/** A contact seller section's button: the contact it makes ("norbeNiaCall", "norbeNiaSms") once the number is shown. */
class ButtonContactSellerVD(
    title: String? = null,
    actionViewData: ActionViewData? = null,
    var contactAction: ActionViewData? = null
) : ButtonViewData(title = title, actionViewData = actionViewData)
