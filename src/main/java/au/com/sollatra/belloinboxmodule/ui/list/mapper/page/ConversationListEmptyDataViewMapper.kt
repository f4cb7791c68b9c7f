package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.belloinboxmodule.ui.list.model.page.ConversationEmptyListPageDataView

/**
 * Maps the empty inbox page for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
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
