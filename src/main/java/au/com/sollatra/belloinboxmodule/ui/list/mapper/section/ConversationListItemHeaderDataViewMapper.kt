package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

/**
 * Maps the header row of the conversation list for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class ConversationListItemHeaderDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
)
