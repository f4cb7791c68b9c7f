/*
 * Maps the header's display-price action data, not a type named for on-road costs, onto
 * OnRoadCostsActionVD, using an injectable tracking mapper.
 */
package app.retail.base.module.detail.action.vd.onroadcosts

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.header.DisplayPriceActionTypeData
import au.com.sollatra.retailbasemodule.common.viewdata.action.onroadcosts.OnRoadCostsActionVD

/** The detail screen's converter of the on-road costs action to its view data. */
class OnRoadCostsActionVDMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : Converter<ActionViewData, DisplayPriceActionTypeData> {

    /**
     * Only the tracking is transformed; the action type, target and click-tracking URLs carry over
     * unchanged, and the input's other fields are not read.
     */
    override fun convert(source: DisplayPriceActionTypeData): ActionViewData =
        OnRoadCostsActionVD(source.actionType, source.target, trackingViewDataMapper.executeMapping(source.tracking), source.clickTrackingUrls)
}
