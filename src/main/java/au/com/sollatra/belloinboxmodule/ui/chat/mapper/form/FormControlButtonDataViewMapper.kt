package au.com.sollatra.belloinboxmodule.ui.chat.mapper.form

import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper

/**
 * Maps a form's button with its action for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class FormControlButtonDataViewMapper(
    private val actionDataViewMapper: BaseActionDataViewMapper,
)
