package addcar

import app.addcar.AddCarRespData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.util.DataMapper
import mapper.ViewDataMapper

/** Maps the add-car response to the view data the garage screens open the new car with. */
class AddCarViewDataMapper(
    private val trackingMapper: DataMapper<TrackingViewData, TrackingData>
) : ViewDataMapper<AddCarViewData, AddCarRespData> {

    override fun executeMapping(type: AddCarRespData?): AddCarViewData? = type?.let {
        AddCarViewData(
            id = it.id,
            actionType = it.actionType,
            tracking = trackingMapper.executeMapping(it.tracking)
        )
    }
}
