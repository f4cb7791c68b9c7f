package au.com.sollatra.belloapilibinbox.data.inbox.deserializer

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.message.template.MessageTemplateData
import au.com.sollatra.belloapilibinbox.data.inbox.InboxRestAPIGsonManager
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** A template message by its type: the titled list with actions (the one template the inbox has); null for any other. */
class MessageTemplateDeserializer : JsonDeserializer<MessageTemplateData> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): MessageTemplateData? =
        when (json.asJsonObject.get("type")?.takeIf { it.isJsonPrimitive }?.asString) {
            InboxRestAPIGsonManager.TEMPLATE_TITLED_LIST_AND_ACTIONS ->
                context.deserialize<MessageTemplateData.TitledListAndActions>(json, MessageTemplateData.TitledListAndActions::class.java)
            else -> null
        }
}
