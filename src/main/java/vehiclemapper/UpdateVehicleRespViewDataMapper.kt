/*
 * Turns the response to a garage car update into its view data, copying only the response's
 * tracking through the injected tracking mapper. A null response gives null.
 */
package vehiclemapper

import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import mapper.ViewDataMapper
import torq.garage.VehicleUpdateRespData
import vehicleviewdata.UpdateVehicleRespViewData

/** Maps the answer to a garage car update to its view data. */
class UpdateVehicleRespViewDataMapper(
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>
) : ViewDataMapper<UpdateVehicleRespViewData, VehicleUpdateRespData> {

    override fun executeMapping(type: VehicleUpdateRespData?): UpdateVehicleRespViewData? = type?.let {
        UpdateVehicleRespViewData(tracking = trackingMapper.executeMapping(it.tracking))
    }
}
