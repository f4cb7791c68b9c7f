package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormSendMessageDataViewMapper

/**
 * Maps the add-message section (input and send form) for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class AddMessageSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val messageInputSectionDataViewMapper: MessageInputSectionDataViewMapper,
    private val formSendMessageDataViewMapper: FormSendMessageDataViewMapper,
)
