/*
 * Converts a group model from the select data store into group view data, copying most fields
 * directly and handing default trackings and swap data to their own injected mappers.
 */
package app.groupmapper

import app.swapcontrol.SwapControlViewDataMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.util.DataMapper
import au.com.sollatra.buyingmodule.ui.stock.selectStock.mapper.group.GroupViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.model.response.GroupData

class GroupViewDataMapper(
    private val trackingsViewDataMapper: TrackingViewDataMapper2,
    private val swapControlViewDataMapper: SwapControlViewDataMapper,
) : DataMapper<GroupViewData?, GroupData?> {

    /**
     * A null group gives null without calling either nested mapper; otherwise name becomes title,
     * and whatever the tracking and swap mappers return, including null, is stored as is.
     */
    override fun executeMapping(type: GroupData?): GroupViewData? {
        return type?.let { model ->
            GroupViewData(
                title = model.name,
                elementOrientation = model.elementOrientation,
                defaultType = model.defaultType,
                defaultTrackings = trackingsViewDataMapper.executeMapping(
                    input = model.defaultTrackings
                ),
                collapsible = model.collapsible,
                collapsed = model.collapsed,
                id = model.id,
                visibility = model.visibility,
                swapData = swapControlViewDataMapper.executeMapping(
                    model.swapData
                )
            )
        }
    }
}
