package app.mapper.action

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.globalsellmodule.data.entity.action.ShowManageAdsActionData
import au.com.sollatra.globalsellmodule.domain.entity.action.ShowManageAdsActionViewData
import mapper.ViewDataMapper

class ShowManageAdsActionMapper(
    private val trackingMapper: TrackingViewDataMapper2
) : ViewDataMapper<ShowManageAdsActionViewData, ShowManageAdsActionData> {

    /**
     * A null source maps to null. The source targetUrl becomes url, and the source url becomes
     * redirect.
     */
    override fun executeMapping(type: ShowManageAdsActionData?): ShowManageAdsActionViewData? = type?.let {
        ShowManageAdsActionViewData(
            actionType = it.actionType,
            tracking = trackingMapper.executeMapping(it.tracking),
            url = it.targetUrl,
            method = it.method,
            redirect = it.url
        )
    }
}
