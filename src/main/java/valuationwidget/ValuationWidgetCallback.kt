package valuationwidget

import app.garage.ViewDisclaimerActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.garage.ItemsGarageViewData

/**
 * What the widgets of a garage car page (car info form, valuations, time to sell) tell the page:
 * edit the car's details, show a disclaimer or an item's info, or run an action.
 */
interface ValuationWidgetCallback {
    fun onEditClick()

    fun onDisclaimerClicked(viewDisclaimer: ViewDisclaimerActionData?)

    fun onInfoClick(itemsGarageViewData: ItemsGarageViewData)

    fun onActionClick(action: ActionViewData)

    fun onAction(actionViewData: ActionViewData?)
}
