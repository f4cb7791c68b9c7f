package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import au.com.sollatra.belloinboxmodule.ui.chat.mapper.ActionMapper

/**
 * Maps the calls-disabled modal's actions for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class CallDisabledModalActionMapper(
    private val actionMapper: ActionMapper,
)
