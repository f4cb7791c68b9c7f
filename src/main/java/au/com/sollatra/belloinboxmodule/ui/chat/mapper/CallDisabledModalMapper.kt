package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import au.com.sollatra.belloinboxmodule.ui.chat.mapper.CallDisabledModalActionMapper

/**
 * Maps the modal shown when calls are disabled for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class CallDisabledModalMapper(
    private val callDisabledModalActionMapper: CallDisabledModalActionMapper,
)
