/*
 * Maps a sort result group to view data, keeping its title and mapping each item through the item
 * mapper. Null input yields null, a null item list stays null, and items that map to null become
 * null entries.
 */
package app.sortresults

import au.com.sollatra.basemodule.util.DataMapper
import app.sortdata.SortResultGroupData
import app.sortmodel.SortResultGroupViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SortResultGroupMapper(private val sortResultItemVDMapper: SortResultItemMapper)
    : DataMapper<SortResultGroupViewData, SortResultGroupData> {

    override fun executeMapping(type: SortResultGroupData?): SortResultGroupViewData? {
        return type?.let { data ->
            SortResultGroupViewData(data.title, data.items?.map { sortResultItemVDMapper.executeMapping(it) })
        }
    }

}
