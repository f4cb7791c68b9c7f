package au.com.sollatra.belloinboxmodule.ui.list.mapper.action

/**
 * Maps the report reasons' option codes for the bello inbox screens. Koin builds it (core/AppModule);
 * the bello list and chat screens call it.
 */
class OptionCodeMapper
