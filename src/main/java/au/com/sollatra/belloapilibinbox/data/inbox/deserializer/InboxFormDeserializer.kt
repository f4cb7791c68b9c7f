package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * A control of an inbox form: a link, button or text box (InboxRestAPIGsonManager's TYPE_FORM_CONTROL_*
 * names, kept in its type); its action is read by the inbox's action deserializer.
 */
class InboxFormDeserializer : JsonDeserializer<FormData> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FormData? =
        if (json.isJsonObject) formGson.fromJson(json, FormData::class.java) else null

    private companion object {
        val formGson = GsonBuilder().registerTypeAdapter(BaseActionData::class.java, InboxActionDeserializer()).create()
    }
}
