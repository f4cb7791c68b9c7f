package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlButtonDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.form.FormControlLinkDataViewMapper

/**
 * Maps a form with its buttons and links for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class FormDataViewMapper(
    private val formControlButtonDataViewMapper: FormControlButtonDataViewMapper,
    private val formControlLinkDataViewMapper: FormControlLinkDataViewMapper,
)
