package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView

/**
 * Maps a conversation's report action with its reasons for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class ReportActionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val reportCodeMapper: ReportCodeMapper,
) {
    fun map(data: BaseActionData): ReportActionDataView = ReportActionDataView(
        actionType = data.actionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        url = data.url,
    )
}
