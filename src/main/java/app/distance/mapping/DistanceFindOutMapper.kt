/*
 * Maps distance-from-stock location data to view data by running each value through
 * ValueViewDataMapper and wrapping the resulting list in DistanceLocationViewData. Null input or a
 * null values list yields null.
 */
package app.distance.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.DistanceFindOutLocationData
import au.com.sollatra.basemodule.util.DataMapper
import distance.DistanceLocationViewData
import mappers.ValueViewDataMapper

class DistanceFindOutMapper(
    private val valueViewDataMapper: ValueViewDataMapper
) : DataMapper<DistanceLocationViewData, DistanceFindOutLocationData> {
    override fun executeMapping(type: DistanceFindOutLocationData?): DistanceLocationViewData? {
        return type?.values?.map { valueViewDataMapper.executeMapping(it) }?.let(::DistanceLocationViewData)
    }
}
