package au.com.sollatra.belloinboxmodule.ui.list.mapper.section

import app.mapper.complextext.ComplexTextMapper
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.MessageSectionData
import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewDataMapper
import au.com.sollatra.belloinboxmodule.ui.list.model.section.MessageSectionDataView
import au.com.sollatra.belloinboxmodule.ui.list.mapper.common.StyleDataViewMapper

/**
 * Maps a message of the conversation for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class MessageSectionDataViewMapper(
    private val styleDataViewMapper: StyleDataViewMapper,
    private val trackingViewDataMapper: TrackingViewDataMapper,
    private val complexTextMapper: ComplexTextMapper,
    private val gamAdModelMapper: GamAdModelMapper,
    private val messageMetaLinkMapper: MessageMetaLinkMapper,
) {
    /** A message: its text, sender, time, read state and attachment. */
    fun map(data: MessageSectionData): MessageSectionDataView = MessageSectionDataView(
        sectionType = data.sectionType,
        trackingViewData = trackingViewDataMapper.map(data.tracking),
        id = data.id,
        message = data.message,
        owner = data.owner,
        fromName = data.fromName,
        fromInitial = data.fromInitial,
        dateCreated = data.dateCreated,
        hasBeenRead = data.hasBeenRead == true,
        readText = data.readText,
        attachmentUrl = data.attachmentUrl,
        fileName = data.fileName,
        fileType = data.fileType,
        fileSize = data.fileSize,
    )
}
