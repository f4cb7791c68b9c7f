/*
 * Turns nullable saved-search action data into view data and returns null for null input. Action
 * type, target, click tracking urls and url are copied as they are. The tracking data goes through
 * the injected tracking mapper first.
 */
package app.savedsearch

import mapper.ViewDataMapper
import app.tracking.copy.TrackingViewDataMapper2 as TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowSavedSearchActionData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showsavedsearches.ShowSavedSearchesActionViewData

class ShowSavedSearchesActionMapper(private val trackingDataViewMapper: TrackingViewDataMapper) : ViewDataMapper<ShowSavedSearchesActionViewData, ShowSavedSearchActionData?> {
    override fun executeMapping(type: ShowSavedSearchActionData?): ShowSavedSearchesActionViewData? = type?.run {

        ShowSavedSearchesActionViewData(
                actionType,
                target,
                trackingDataViewMapper.executeMapping(tracking),
                clickTrackingUrls,
                url
        )
    }
}
