package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

/**
 * Maps the conversation page's popup actions for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class PopupConversationActionDataViewMapper(
    private val actionPopupDataViewMapper: ActionPopupDataViewMapper,
)
