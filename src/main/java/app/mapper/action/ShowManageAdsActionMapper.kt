package app.mapper.action

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.globalsellmodule.data.entity.action.ShowManageAdsActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowManageAdsActionViewData
import mapper.ViewDataMapper

class ShowManageAdsActionMapper(
    private val trackingMapper: TrackingViewDataMapper2
) : ViewDataMapper<ShowManageAdsActionViewData, ShowManageAdsActionData> {

    /**
     * A null source maps to null. The source targetUrl becomes apiUrl, and the source url becomes
     * url.
     */
    override fun executeMapping(type: ShowManageAdsActionData?): ShowManageAdsActionViewData? = type?.let {
        ShowManageAdsActionViewData(
            actionType = it.actionType,
            trackingViewData = trackingMapper.executeMapping(it.tracking),
            apiUrl = it.targetUrl,
            method = it.method,
            url = it.url
        )
    }
}
