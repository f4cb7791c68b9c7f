package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

/**
 * Maps an ad slot between messages for the bello inbox screens. Koin builds it (core/AppModule);
 * the bello list and chat screens call it.
 */
class GamAdModelMapper
