package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

/**
 * Maps the call button of a conversation for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class CallButtonViewDataMapper(
    private val callActionMapper: CallActionMapper,
)
