package au.com.sollatra.basemodule.common.viewdata.action.showAddOdometer

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData

/** Opens the dialog that adds an odometer reading to the listing [listingId]. */
class ShowAddOdometerActionVD(
    actionType: String? = null,
    val listingId: String? = null,
    url: String? = null
) : ActionViewData(actionType = actionType, url = url)
