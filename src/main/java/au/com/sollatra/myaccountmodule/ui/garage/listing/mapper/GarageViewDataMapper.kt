package au.com.sollatra.myaccountmodule.ui.garage.listing.mapper

import au.com.sollatra.basemodule.common.viewdata.action.showHmc.ShowHMCActionVD
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.GarageData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

/**
 * The garage page as the garage list shows it: its title and one card per car, whose tap opens the
 * car's page (a "showHmc" action with the car's id) and whose odometer opens the update-odometer
 * dialog of that car.
 */
class GarageViewDataMapper : DataMapper<GarageViewData, GarageData> {

    override fun executeMapping(type: GarageData?): GarageViewData? = type?.let { data ->
        GarageViewData(
            title = data.title,
            items = data.vehicles?.map { vehicle ->
                val summary = vehicle.vehicleSummary
                GarageItemViewData(
                    action = ShowHMCActionVD(actionType = "showHmc", id = summary?.id, title = vehicle.title),
                    odometer = OdometerViewData(
                        title = vehicle.title,
                        vehicleId = summary?.id,
                        textBox = TextBoxViewData(value = summary?.odometer)
                    )
                )
            }
        )
    }
}
