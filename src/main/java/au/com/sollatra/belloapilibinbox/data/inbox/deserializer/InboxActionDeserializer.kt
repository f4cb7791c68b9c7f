package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.action.HttpActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.action.PopupActionData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * An inbox action. Its kind stays in actionType (InboxRestAPIGsonManager's ACTION_INBOX_* names), which
 * the action mappers read; a popup (its sections) and an http action (its method) are read as their own data.
 */
class InboxActionDeserializer : JsonDeserializer<BaseActionData> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseActionData? =
        if (!json.isJsonObject) null else when (json.asJsonObject.get("actionType")?.takeIf { it.isJsonPrimitive }?.asString) {
            InboxRestAPIGsonManager.ACTION_INBOX_POP_UP -> context.deserialize<PopupActionData>(json, PopupActionData::class.java)
            InboxRestAPIGsonManager.ACTION_INBOX_HTTP -> context.deserialize<HttpActionData>(json, HttpActionData::class.java)
            else -> plainGson.fromJson(json, BaseActionData::class.java)
        }

    private companion object {
        /** Without this deserializer, so that reading the base action does not come back here. */
        val plainGson = Gson()
    }
}
