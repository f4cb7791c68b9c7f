package au.com.sollatra.belloinboxmodule.ui.chat.mapper.action

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloinboxmodule.ui.chat.model.action.HttpActionDataView
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.action.HttpActionData

/**
 * Maps an action that sends an HTTP request for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class HttpActionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
) {
    fun map(data: BaseActionData): HttpActionDataView = HttpActionDataView(
        actionType = data.actionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        target = data.target,
        url = data.url,
        method = (data as? HttpActionData)?.method,
    )
}
