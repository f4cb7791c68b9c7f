package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

/**
 * Maps the style of a message bubble for the bello inbox screens. Koin builds it (core/AppModule);
 * the bello list and chat screens call it.
 */
class StyleDataViewMapper
