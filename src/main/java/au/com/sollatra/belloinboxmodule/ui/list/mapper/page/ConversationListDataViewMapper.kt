package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.TabDataViewMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationListDataView

/**
 * Maps the conversation list page with its tabs for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class ConversationListDataViewMapper(
    private val baseActionMapper: BaseActionDataViewMapper,
    private val trackingMapper: TrackingViewDataMapper,
    private val tabDataViewMapper: TabDataViewMapper,
) {
    fun map(data: ConversationListData): ConversationListDataView = ConversationListDataView(
        heading = data.heading,
        autoRefreshInterval = data.autoRefreshInterval,
        tabs = data.tabs?.mapNotNull { tabDataViewMapper.map(it) },
        tracking = trackingMapper.map(data.tracking),
        deleteConversationAction = baseActionMapper.map(data.deleteConversationAction),
        reportConversationAction = baseActionMapper.map(data.reportConversationAction),
    )
}
