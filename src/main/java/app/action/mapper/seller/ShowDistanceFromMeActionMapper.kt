package app.action.mapper.seller

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.ShowDistanceFromMeActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the show-distance-from-me action to its view data (the common action fields). A null action maps to null. */
class ShowDistanceFromMeActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ActionViewData, ShowDistanceFromMeActionData> {

    override fun executeMapping(type: ShowDistanceFromMeActionData?): ActionViewData? = type?.let {
        ActionViewData(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url,
            surveyId = it.surveyId, bypassPrompt = it.bypassPrompt ?: false
        )
    }
}
