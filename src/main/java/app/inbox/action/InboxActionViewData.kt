package app.inbox.action

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showitemdetails.ShowItemDetailsActionVD
import au.com.sollatra.bellobasemodule.projectretail.action.showitemdetails.ShowItemDetailsActionVD as InboxShowItemDetailsActionVD

/**
 * An inbox action as the app's navigation (managerDestinationWithBundle) takes it: the inbox's "view the listing"
 * becomes the app's listing details action for the same silo and id; any other action is the app's already.
 */
fun ActionViewData.toActionViewData(): ActionViewData = when (this) {
    is InboxShowItemDetailsActionVD -> ShowItemDetailsActionVD(key = key ?: "showItemDetails", silo = silo, id = id)
    else -> this
}
