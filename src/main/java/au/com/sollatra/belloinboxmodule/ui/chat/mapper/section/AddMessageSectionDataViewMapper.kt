package au.com.sollatra.belloinboxmodule.ui.chat.mapper.section

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.AddMessageSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.chat.model.section.AddMessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormSendMessageDataViewMapper

/**
 * Maps the add-message section (input and send form) for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class AddMessageSectionDataViewMapper(
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val messageInputSectionDataViewMapper: MessageInputSectionDataViewMapper,
    private val formSendMessageDataViewMapper: FormSendMessageDataViewMapper,
) {
    /** The message input with its send control (the composer sends the text to its submit action). */
    fun map(data: AddMessageSectionData): AddMessageSectionDataView = AddMessageSectionDataView(
        sectionType = data.sectionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        sendMessage = formSendMessageDataViewMapper.map(data.sendMessage),
        trackingData = trackingViewDataMapper.map(data.tracking),
    )
}
