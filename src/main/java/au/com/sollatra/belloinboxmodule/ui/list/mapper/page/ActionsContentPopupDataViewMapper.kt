package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.FormDataViewMapper

/**
 * Maps a popup's actions for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class ActionsContentPopupDataViewMapper(
    private val formDataViewMapper: FormDataViewMapper,
)
