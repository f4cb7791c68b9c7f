package app.action.mapper.manageads

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowManagerAdsActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the show-manage-ads action to its view data (the common action fields). A null action maps to null. */
class ManagerAdsActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ActionViewData, ShowManagerAdsActionData> {

    override fun executeMapping(type: ShowManagerAdsActionData?): ActionViewData? = type?.let {
        ActionViewData(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url,
            surveyId = it.surveyId, bypassPrompt = it.bypassPrompt ?: false
        )
    }
}
