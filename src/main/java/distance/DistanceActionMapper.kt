/*
 * Maps distance action data to its view data by copying actionType and actionValue; null input
 * maps to null.
 */
package distance

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceActionData
import au.com.sollatra.basemodule.common.viewdata.action.distance.DistanceActionViewData
import au.com.sollatra.basemodule.util.DataMapper

class DistanceActionMapper : DataMapper<DistanceActionViewData?, DistanceActionData?> {

    override fun executeMapping(type: DistanceActionData?): DistanceActionViewData? {
        // let skips the mapping for null input.
        return type?.let {
            DistanceActionViewData(type.actionType, type.actionValue)
        }
    }
}
