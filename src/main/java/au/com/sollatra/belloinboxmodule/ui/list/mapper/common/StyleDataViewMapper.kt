package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

/**
 * Maps the style of a message bubble for the bello inbox screens. Koin builds it (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class StyleDataViewMapper
