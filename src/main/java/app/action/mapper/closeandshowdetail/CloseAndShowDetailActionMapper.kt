/*
 * Turns a close-and-show-detail action from the API into a CloseAndShowDetailActionVD. Its
 * tracking goes through the injected tracking mapper, and the other common fields are copied as
 * they come.
 */
package app.action.mapper.closeandshowdetail

import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action.CloseAndShowDetailActionData
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.valuation.CloseAndShowDetailActionVD
import au.com.sollatra.basemodule.util.DataMapper

/** Maps the close-and-show-details action to its view data (the common action fields). A null action maps to null. */
class CloseAndShowDetailActionMapper(private val trackingViewDataMapper: TrackingViewDataMapper2) : DataMapper<ActionViewData, CloseAndShowDetailActionData> {

    /**
     * A missing bypassPrompt becomes false, so the view data's flag is never null. The url and
     * surveyId pass through even when null.
     */
    override fun executeMapping(type: CloseAndShowDetailActionData?): ActionViewData? = type?.let {
        CloseAndShowDetailActionVD(
            it.actionType, it.target, trackingViewDataMapper.executeMapping(it.tracking), it.clickTrackingUrls, it.url,
            surveyId = it.surveyId, bypassPrompt = it.bypassPrompt ?: false
        )
    }
}
