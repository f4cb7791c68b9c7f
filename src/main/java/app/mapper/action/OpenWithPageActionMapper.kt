package app.mapper.action

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.globalsellmodule.data.entity.action.OpenWithPageActionData
import au.com.sollatra.globalsellmodule.data.entity.page.TentaclePageData
import au.com.sollatra.globalsellmodule.domain.entity.action.OpenWithPageActionViewData
import mapper.ViewDataMapper
import pagemapping.TentaclePageMapper

/**
 * An open-with-page action of the sell flow: its type, url, method, title and tracking, and the
 * page sent with it (a tentacle page; any other page is left out, so the request view model
 * requests apiUrl for it). Null gives null.
 */
class OpenWithPageActionMapper(
    private val tentaclePageMapper: TentaclePageMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper2 = TrackingViewDataMapper2()
) : ViewDataMapper<OpenWithPageActionViewData, OpenWithPageActionData> {

    override fun executeMapping(type: OpenWithPageActionData?): OpenWithPageActionViewData? = type?.let {
        OpenWithPageActionViewData(
            actionType = it.actionType,
            apiUrl = it.apiUrl,
            method = it.method,
            pageViewData = (it.page as? TentaclePageData)?.let { page -> tentaclePageMapper.executeMapping(page) },
            title = it.title,
            trackingViewData = trackingViewDataMapper.executeMapping(it.tracking)
        )
    }
}
