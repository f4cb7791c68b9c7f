package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import au.com.sollatra.belloinboxmodule.ui.list.mapper.action.SubmitActionDataViewMapper

/**
 * Maps the paging of a conversation (its earlier messages) for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class PagingDataViewMapper(
    private val submitActionDataViewMapper: SubmitActionDataViewMapper,
)
