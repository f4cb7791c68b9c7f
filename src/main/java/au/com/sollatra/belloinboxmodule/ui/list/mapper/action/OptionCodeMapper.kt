package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

/**
 * Maps the report reasons' option codes for the bello inbox screens. Koin builds it (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class OptionCodeMapper
