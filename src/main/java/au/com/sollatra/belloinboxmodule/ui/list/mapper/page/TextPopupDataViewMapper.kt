package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

/**
 * Maps the text of a popup for the bello inbox screens. Koin builds it (core/AppModule);
 * the bello list and chat screens call it.
 */
class TextPopupDataViewMapper
