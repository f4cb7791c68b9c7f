package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.CallDisabledModalMapper

/**
 * Maps the call action of a conversation for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class CallActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val callDisabledModalMapper: CallDisabledModalMapper,
)
