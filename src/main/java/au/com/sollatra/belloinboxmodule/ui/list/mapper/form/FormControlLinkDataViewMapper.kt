package au.com.sollatra.belloinboxmodule.ui.list.mapper.form

import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.BaseActionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.SectionDataViewMapper

/**
 * Maps a form's link with its action and sections for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class FormControlLinkDataViewMapper(
    private val actionDataViewMapper: BaseActionDataViewMapper,
    private val sectionDataViewMapper: SectionDataViewMapper,
)
