package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloinboxmodule.ui.list.model.action.NavigateActionDataView

/**
 * Maps a navigate action (open a conversation or a page) for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class NavigateActionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
) {
    fun map(data: BaseActionData): NavigateActionDataView = NavigateActionDataView(
        actionType = data.actionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        target = data.target,
    )
}
