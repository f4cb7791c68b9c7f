package app.action.mapper.home

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowHomeActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the show-home action to its view data (the common action fields). A null action maps to null. */
class ShowHomeActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ActionViewData, ShowHomeActionData> {

    override fun executeMapping(type: ShowHomeActionData?): ActionViewData? = type?.let {
        ActionViewData(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url,
            surveyId = it.surveyId, bypassPrompt = it.bypassPrompt ?: false
        )
    }
}
