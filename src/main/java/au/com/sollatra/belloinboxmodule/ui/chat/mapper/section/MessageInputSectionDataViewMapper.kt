package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper

/**
 * Maps the message input of the conversation for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class MessageInputSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
)
