/*
 * Builds the received sort item from postcode data by combining three mappers: the item mapper for
 * top-level sort items, the group mapper for groups, and the tracking mapper for tracking. Null
 * input gives null. Tracking must be non-null, and each group must map to non-null, or the !!
 * assertions throw.
 */
package app.sortresults

import au.com.sollatra.basemodule.util.DataMapper
import app.sortdata.PostcodeData
import app.sortmodel.ReceivedItem
import app.tracking.copy.TrackingViewDataMapper2
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SortResultsMapper(private val resultGroupItemDataViewMapper: SortResultGroupMapper,
                        private val sortResultItemVDMapper: SortResultItemMapper,
                        private val trackingDataViewMapper: TrackingViewDataMapper2) :
        DataMapper<ReceivedItem, PostcodeData> {

    override fun executeMapping(type: PostcodeData?): ReceivedItem? {
        return type?.let { data: PostcodeData ->
            ReceivedItem(data.sortItems?.map { sortResultItemVDMapper.executeMapping(it) },
                    data.groups?.map { resultGroupItemDataViewMapper.executeMapping(it)!! },
                    trackingDataViewMapper.executeMapping(data.tracking!!))
        }
    }
}
