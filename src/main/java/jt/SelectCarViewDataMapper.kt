/*
 * Turns the account service's vehicle data into the select-car section. A null input gives null,
 * and each vehicle becomes one item.
 */
package jt

import app.vehicles.VehiclesData
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData
import mapper.ViewDataMapper
import vehicle.VehicleItem

/** Maps the account service's vehicle list to the select-car screen's items ("2019 Toyota Corolla"). */
class SelectCarViewDataMapper : ViewDataMapper<VehiclesSectionViewData, VehiclesData> {

    /**
     * The title joins the non-null parts with spaces: a null year, make "Toyota" and model
     * "Corolla" give "Toyota Corolla". A null vehicles list gives null items.
     */
    override fun executeMapping(type: VehiclesData?): VehiclesSectionViewData? = type?.let { data ->
        VehiclesSectionViewData(
            items = data.vehicles?.map { vehicle ->
                VehicleItem(
                    id = vehicle.id,
                    title = listOfNotNull(vehicle.year?.toString(), vehicle.make, vehicle.model).joinToString(" "),
                    odometer = vehicle.odometer,
                    registration = vehicle.registration,
                    primary = vehicle.primary
                )
            }
        )
    }
}
