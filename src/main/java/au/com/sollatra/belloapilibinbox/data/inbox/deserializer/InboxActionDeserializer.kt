package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * An inbox action. Its kind stays in actionType (InboxRestAPIGsonManager's ACTION_INBOX_* names), which
 * the action mappers read; the inbox's actions carry no fields beyond the base action's.
 */
class InboxActionDeserializer : JsonDeserializer<BaseActionData> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseActionData? =
        if (json.isJsonObject) plainGson.fromJson(json, BaseActionData::class.java) else null

    private companion object {
        /** Without this deserializer, so that reading the base action does not come back here. */
        val plainGson = Gson()
    }
}
