package app.action.mapper.editad

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowEditAdActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the show-edit-ad action to its view data (the common action fields). A null action maps to null. */
class ShowEditAdActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ActionViewData, ShowEditAdActionData> {

    override fun executeMapping(type: ShowEditAdActionData?): ActionViewData? = type?.let {
        ActionViewData(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url,
            surveyId = it.surveyId, bypassPrompt = it.bypassPrompt ?: false
        )
    }
}
