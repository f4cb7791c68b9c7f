package au.com.sollatra.myaccountmodule.ui.garage.listing.mapper

import au.com.sollatra.basemodule.retail.action.mapper.ProjectRetailBaseActionMapper
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.basemodule.viewdata.projectretail.action.myaccount.MyAccountActionViewData
import au.com.sollatra.myaccountapilib.domain.interactor.getmyaccount.model.garage.listing.GarageData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.listing.model.GarageViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

/**
 * The garage page as the garage list shows it: its title, its add-car button with the button's
 * action, and one card per car, whose tap opens the car's page (a "showMyCar" action with the car's
 * id) and whose odometer opens the update-odometer dialog of that car.
 */
class GarageViewDataMapper(
    private val actionMapper: ProjectRetailBaseActionMapper = ProjectRetailBaseActionMapper()
) : DataMapper<GarageViewData, GarageData> {

    override fun executeMapping(type: GarageData?): GarageViewData? = type?.let { data ->
        GarageViewData(
            title = data.title,
            addCarButton = data.addCarButton?.let { MyAccountButtonViewData(it.title, actionMapper.executeMapping(it.action), it.style) },
            items = data.vehicles?.map { vehicle ->
                val summary = vehicle.vehicleSummary
                GarageItemViewData(
                    action = MyAccountActionViewData("showMyCar").also { it.vehicleId = summary?.id; it.title = vehicle.title },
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
