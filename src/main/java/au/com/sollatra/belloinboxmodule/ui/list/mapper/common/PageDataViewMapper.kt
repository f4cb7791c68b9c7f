package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.page.ConversationListEmptyDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.common.PageDataView
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData

/**
 * Maps a page of the inbox by its type: a conversation, the conversation list or the empty inbox for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule).
 */
class PageDataViewMapper(
    private val conversationDataViewMapper: ConversationDataViewMapper,
    private val conversationListDataViewMapper: ConversationListDataViewMapper,
    private val sectionDataViewMapper: SectionDataViewMapper,
    private val emptyDataViewMapper: ConversationListEmptyDataViewMapper,
) {
    /** A page by its kind: a conversation (its sections through the section mapper), the conversation list or the empty inbox; null for any other. */
    fun executeMapping(data: PageData?): PageDataView? = when (data) {
        is ConversationData -> conversationDataViewMapper.map(data, sectionDataViewMapper::map)
        is ConversationListData -> conversationListDataViewMapper.map(data)
        is ConversationEmptyListPageData -> emptyDataViewMapper.map(data)
        else -> null
    }
}
