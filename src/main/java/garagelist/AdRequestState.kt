package garagelist

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.OdometerButtonActionViewData

/**
 * What the manage-cars list tells its screen: a car's odometer button, its help-me-choose (remove)
 * action, a removal of a car by its id, or any other action of a row.
 */
interface AdRequestState {
    fun onCarRemove(id: String)

    fun onOdometerAction(action: OdometerButtonActionViewData?)

    fun showHmcDialog(action: ShowHMCActionVD?)

    fun onActionClick(actionViewData: ActionViewData?)
}
