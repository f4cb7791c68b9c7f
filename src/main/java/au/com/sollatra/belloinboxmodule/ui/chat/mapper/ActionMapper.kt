package au.com.sollatra.belloinboxmodule.ui.chat.mapper

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

/**
 * Maps an action of the calls-disabled modal for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class ActionMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
)
