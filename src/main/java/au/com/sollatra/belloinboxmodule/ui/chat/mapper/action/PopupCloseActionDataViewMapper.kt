package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.PopupCloseActionDataView

/**
 * Maps the close action of a popup for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class PopupCloseActionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
) {
    fun map(data: BaseActionData): PopupCloseActionDataView = PopupCloseActionDataView(
        actionType = data.actionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        target = data.target,
    )
}
