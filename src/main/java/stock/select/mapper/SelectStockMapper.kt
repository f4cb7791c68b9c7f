/*
 * Builds the screen-level SelectStockViewData from a SelectData response by handing each part to
 * its own injected mapper, including SelectStockItemMapper for the result list.
 */
package stock.select.mapper

import app.groupmapper.GroupViewDataMapper
import app.search.mapping.SearchContextMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.SelectData
import viewdata.SelectStockViewData
import button.ButtonViewDataMapper

/**
 * A mapper for [SelectData] data model into [SelectStockViewData].
 */
internal open class SelectStockMapper(
    private val selectStocktemViewMapper: SelectStockItemMapper,
    private val searchContextDataViewMapper: SearchContextMapper,
    private val buttonViewDataMapper: ButtonViewDataMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2,
    private val groupViewDataMapper: GroupViewDataMapper
) : DataMapper<SelectStockViewData, SelectData> {

    /**
     * A null input returns null. searchContext must be present and every result entry must be
     * non-null, or the !! checks throw; each group entry must also map to a non-null value. Button
     * and tracking fields are passed on as they are, nulls included, so those mappers handle
     * missing values.
     */
    override fun executeMapping(type: SelectData?) =
        type?.let { _type ->
            SelectStockViewData(
                select = _type.result?.map { selectStocktemViewMapper.executeMapping(it!!) },
                searchContext = searchContextDataViewMapper.executeMapping(_type.searchContext!!),
                doneButton = buttonViewDataMapper.executeMapping(_type.doneButton),
                dismissTracking = trackingViewDataMapper.executeMapping(_type.dismissTracking),
                backTracking = trackingViewDataMapper.executeMapping(_type.backTracking),
                disclosureTracking = trackingViewDataMapper.executeMapping(_type.disclosureTracking),
                group = _type.group?.map { groupViewDataMapper.executeMapping(it)!! }
            )
        }
}
