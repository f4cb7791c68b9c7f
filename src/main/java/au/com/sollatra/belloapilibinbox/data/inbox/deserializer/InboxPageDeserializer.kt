/*
 * Reads an inbox page's JSON as the concrete page class named by its pageType string and leaves
 * the field reading to Gson's context. An unknown or missing page type gives null.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationEmptyListPageData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation.ConversationListData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** An inbox page by its pageType: a conversation, the conversation list or the empty list; null for any other. */
class InboxPageDeserializer : JsonDeserializer<PageData> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PageData? {
        // A missing, null or non-primitive pageType gives null, which falls to the else branch and
        // returns no page.
        val type = when (json.asJsonObject.get("pageType")?.takeIf { it.isJsonPrimitive }?.asString) {
            InboxRestAPIGsonManager.PAGE_INBOX_CONVERSATION -> ConversationData::class.java
            InboxRestAPIGsonManager.PAGE_INBOX_CONVERSATION_LIST -> ConversationListData::class.java
            InboxRestAPIGsonManager.PAGE_INBOX_CONVERSATION_LIST_EMPTY -> ConversationEmptyListPageData::class.java
            else -> return null
        }
        // Reading the element as the concrete class rather than PageData keeps Gson from calling
        // this deserializer again for the same element.
        return context.deserialize(json, type)
    }
}
