package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.DeleteActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.ReportActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.ConversationListItemSectionData
import au.com.sollatra.belloinboxmodule.ui.list.model.section.ConversationListItemSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.DeleteActionDataView
import au.com.sollatra.belloinboxmodule.ui.list.model.action.ReportActionDataView

/**
 * Maps a conversation row of the list with its actions for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class ConversationListItemDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val actionDataViewMapper: BaseActionDataViewMapper,
    private val reportDataViewMapper: ReportActionDataViewMapper,
    private val deleteDataViewMapper: DeleteActionDataViewMapper,
) {
    fun map(data: ConversationListItemSectionData): ConversationListItemSectionDataView = ConversationListItemSectionDataView(
        sectionType = data.sectionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        conversationId = data.conversationId,
        title = data.title,
        subTitle = data.subTitle,
        lastUpdated = data.lastUpdated,
        hasUnreadMessages = data.hasUnreadMessages,
        action = actionDataViewMapper.map(data.action),
        deleteAction = data.deleteAction?.let { deleteDataViewMapper.map(it) },
        reportAction = data.reportAction?.let { reportDataViewMapper.map(it) },
    )
}
