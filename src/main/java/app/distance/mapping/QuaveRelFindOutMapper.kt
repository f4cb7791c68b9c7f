package app.distance.mapping

import au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model.QuaveRelFindOutLocationData
import au.com.sollatra.basemodule.util.DataMapper
import distance.DistanceLocationViewData
import mappers.ValueViewDataMapper

class QuaveRelFindOutMapper(
    private val valueViewDataMapper: ValueViewDataMapper
) : DataMapper<DistanceLocationViewData, QuaveRelFindOutLocationData> {
    /**
     * A null input or null values gives null. An empty values list still produces view data with
     * an empty list, in the same order.
     */
    override fun executeMapping(type: QuaveRelFindOutLocationData?): DistanceLocationViewData? {
        return type?.values?.map { valueViewDataMapper.executeMapping(it) }?.let(::DistanceLocationViewData)
    }
}
