package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.AddMessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.AttachFileSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.ConversationListItemSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section.MessageSectionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A section of an inbox page by its sectionType (InboxRestAPIGsonManager's SECTION_INBOX_* kinds): a
 * conversation row, a message, the message input and the attach-file section as their own data, any other kind as the base section for now; its actions and message
 * templates are read by the inbox's action deserializer and the template deserializer it is given.
 */
class InboxSectionDeserializer(
    messageTemplateDeserializer: MessageTemplateDeserializer,
) : JsonDeserializer<Section> {
    private val sectionGson = GsonBuilder()
        .registerTypeAdapter(BaseActionData::class.java, InboxActionDeserializer())
        .registerTypeAdapter(MessageTemplateData::class.java, messageTemplateDeserializer)
        .create()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Section? {
        if (!json.isJsonObject) return null
        val type = when (json.asJsonObject.get("sectionType")?.takeIf { it.isJsonPrimitive }?.asString) {
            InboxRestAPIGsonManager.SECTION_INBOX_CONVERSATION_LIST_ITEM -> ConversationListItemSectionData::class.java
            InboxRestAPIGsonManager.SECTION_INBOX_MESSAGE -> MessageSectionData::class.java
            InboxRestAPIGsonManager.SECTION_INBOX_ADD_MESSAGE -> AddMessageSectionData::class.java
            InboxRestAPIGsonManager.SECTION_INBOX_ATTACH_FILE -> AttachFileSectionData::class.java
            else -> Section::class.java
        }
        return sectionGson.fromJson(json, type)
    }
}
