/*
 * Maps a show-saved-items action data object to its view data and delegates the tracking payload
 * to TrackingViewDataMapper2; a null input gives null.
 */
package app.savedItems

import mapper.ViewDataMapper
import app.tracking.copy.TrackingViewDataMapper2
import au.com.sollatra.basemodule.api.data.projectretail.action.ShowSavedItemsActionData
import au.com.sollatra.basemodule.viewdata.projectretail.action.showsaveditems.ShowSavedItemsActionViewData

class SavedItemsActionMapper(
    private val trackingDataViewMapper: TrackingViewDataMapper2
): ViewDataMapper<ShowSavedItemsActionViewData, ShowSavedItemsActionData>{

    override fun executeMapping(type: ShowSavedItemsActionData?): ShowSavedItemsActionViewData? {
        type?.let {
            // heroTag is filled from the source url, while the action type, target and click
            // tracking urls pass through unchanged.
            return ShowSavedItemsActionViewData(action = it.actionType,
                                                target = it.target,
                                                tracking = trackingDataViewMapper.executeMapping(it.tracking),
                                                clickTracking = it.clickTrackingUrls,
                                                heroTag = it.url)
        }
        return null
    }
}
