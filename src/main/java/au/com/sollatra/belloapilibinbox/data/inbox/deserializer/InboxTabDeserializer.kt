/*
 * Maps a conversation-list tab's JSON object to the buying or selling tab class by its tabKey. The
 * caller's Gson context then builds that class.
 */
package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.BuyingTabData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.tab.SellingTabData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** A tab of the conversation list by its tabKey: buying or selling; null for any other. */
class InboxTabDeserializer : JsonDeserializer<TabData> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): TabData? {
        // Null or unlisted tabKeys give null. A missing tabKey does too, and so does a
        // non-primitive value such as an object, an array or JSON null. Each of these falls to
        // else.
        val type = when (json.asJsonObject.get("tabKey")?.takeIf { it.isJsonPrimitive }?.asString) {
            InboxRestAPIGsonManager.TAB_INBOX_BUYING -> BuyingTabData::class.java
            InboxRestAPIGsonManager.TAB_INBOX_SELLING -> SellingTabData::class.java
            else -> return null
        }
        // The concrete class goes back to the caller's context, so the fields of the tab are read
        // by the adapters registered on that Gson.
        return context.deserialize(json, type)
    }
}
