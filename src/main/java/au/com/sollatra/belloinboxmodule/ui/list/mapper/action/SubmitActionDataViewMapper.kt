package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloinboxmodule.ui.list.model.action.SubmitActionDataView
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

/**
 * Maps a form's submit action for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule).
 */
class SubmitActionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
) {
    /** The submit: where the form's values (a message's text) are posted, and its tracking. */
    fun map(data: BaseActionData): SubmitActionDataView = SubmitActionDataView(
        actionType = data.actionType,
        clickTrackingUrls = data.clickTrackingUrls,
        target = data.target,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        url = data.url,
    )
}
