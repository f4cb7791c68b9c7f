package au.com.sollatra.belloinboxmodule.ui.list.mapper.common

import au.com.sollatra.belloinboxmodule.ui.chat.mapper.form.FormControlTextBoxSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AddMessageSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.AttachFileSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.PopupConfirmSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.chat.mapper.section.UiTextBlockSectionDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.ConversationListItemHeaderDataViewMapper
import au.com.sollatra.belloinboxmodule.ui.list.mapper.section.MessageSectionDataViewMapper
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.AddMessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.AttachFileSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.ConversationListItemSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.MessageSectionData
import au.com.sollatra.belloinboxmodule.ui.list.model.common.SectionDataView

/**
 * Maps any section of a list or conversation page, by its kind for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call its other mappings.
 */
class SectionDataViewMapper(
    private val listHeaderDataViewMapper: ConversationListItemHeaderDataViewMapper,
    private val listItemDataViewMapper: ConversationListItemDataViewMapper,
    private val messageSectionDataViewMapper: MessageSectionDataViewMapper,
    private val addMessageSectionDataViewMapper: AddMessageSectionDataViewMapper,
    private val attachFileSectionDataViewMapper: AttachFileSectionDataViewMapper,
    private val formControlTextSectionDataViewMapper: FormControlTextBoxSectionDataViewMapper,
    private val popupConfirmSectionDataViewMapper: PopupConfirmSectionDataViewMapper,
    private val uiTextBlockSectionDataViewMapper: UiTextBlockSectionDataViewMapper,
) {
    /** A section by its kind; null for a kind the inbox holds no data class for yet. */
    fun map(data: Section?): SectionDataView? = when (data) {
        is ConversationListItemSectionData -> listItemDataViewMapper.map(data)
        is MessageSectionData -> messageSectionDataViewMapper.map(data)
        is AddMessageSectionData -> addMessageSectionDataViewMapper.map(data)
        is AttachFileSectionData -> attachFileSectionDataViewMapper.map(data)
        else -> null
    }
}
