/*
 * Picks a concrete metadata subclass by checking which marker field the JSON object contains, then
 * lets the context fill that subclass. An object with none of the markers is read as the base
 * metadata type.
 */
package com.sollatra.torq_android_shared.api.deserializer

import com.sollatra.torq_android_shared.api.model.metadata.TQMetaActionData
import com.sollatra.torq_android_shared.api.model.metadata.TQMetaLinkActionData
import com.sollatra.torq_android_shared.api.model.metadata.TQRefreshPartialActionData
import com.sollatra.torq_android_shared.api.model.metadata.TQReloadPartialsActionData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

/**
 * Deserializes a metadata object in deserializer (includes json validation)
 * Delegates to an specific implementation of deserialization
 */
@Instrumented
class TQMetaDataDeserializer : JsonDeserializer<TQMetaActionData> {
  override fun deserialize(json: JsonElement,
                           typeOfT: Type,
                           context: JsonDeserializationContext): TQMetaActionData? {

    // A JSON null produces null. Any other non-object element makes asJsonObject throw.
    if (json.isJsonNull) {
      return null
    }
    val jsonObject = json.asJsonObject
    // The checks run in order, so an object holding both openInExternalBrowser and partials
    // becomes a link action. Only the presence of a key matters, not its value, so even
    // "pollInterval": null selects the reload type.
    return when {
      jsonObject.has("openInExternalBrowser") -> context.deserialize(json, TQMetaLinkActionData::class.java)
      jsonObject.has("partials") -> context.deserialize(json, TQRefreshPartialActionData::class.java)
      jsonObject.has("pollInterval") -> context.deserialize(json, TQReloadPartialsActionData::class.java)
      else -> context.deserialize(json, TQMetaActionData::class.java)
    }
  }
}
