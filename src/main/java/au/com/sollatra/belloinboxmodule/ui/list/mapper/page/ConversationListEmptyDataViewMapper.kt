package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView

/**
 * Maps the empty inbox page for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its other mappings come in with the bello list and chat screens that call them.
 */
class ConversationListEmptyDataViewMapper(
    private val baseActionDataViewMapper: BaseActionDataViewMapper,
) {
    fun map(data: ConversationEmptyListPageData): ConversationEmptyListPageDataView = ConversationEmptyListPageDataView(
        heading = data.heading,
        subHeading = data.subHeading,
        paragraph = data.paragraph,
        action = baseActionDataViewMapper.map(data.action),
    )
}
