/*
 * Turns a JSON action into an ExecutableAction for Gson. Voice-search actions, recognised by their
 * key, are assembled by hand into a CancelableAction from their nested data, onCompletion and
 * cancelTracking objects. Every other object goes back to the context as a plain ExecutableAction.
 * Null or non-object input yields null.
 */
package com.sollatra.torq_android_shared.api.deserializer

import actionmodel.CancelableAction
import actionmodel.ExecutableAction
import analytics.model.AnalyticsEvent
import com.sollatra.torq_android_shared.api.model.actions.TQDataActionData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.KeyActionType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

@Instrumented
class TQActionDataDeserializer : JsonDeserializer<ExecutableAction> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): ExecutableAction? {
    if (json == null || !json.isJsonObject)
      return null
    val jsonObject = json.asJsonObject
    // A missing key leaves actionKey null, and null never equals the voice-search id, so such
    // objects take the default path.
    val actionKey = jsonObject["key"]?.asString
    if (actionKey == KeyActionType.VOICE_SEARCH.id)
      return parseVoiceSearch(jsonObject, context)
    return context.deserialize<ExecutableAction>(json, ExecutableAction::class.java)
  }

  private fun parseVoiceSearch(jsonObject: JsonObject, context: JsonDeserializationContext?): ExecutableAction {
    // Every nested piece is optional. A missing or non-object data, onCompletion or cancelTracking
    // becomes null instead of failing, so the resulting action may carry null data or null events.
    val data = jsonObject["data"]?.takeIf { it.isJsonObject }?.asJsonObject
    val onCompletionAction = data?.get("onCompletion")?.takeIf { it.isJsonObject }?.asJsonObject
    val cancelTrackingAction = data?.get("cancelTracking")?.takeIf { it.isJsonObject }?.asJsonObject
    val actionKey = jsonObject["key"]?.asString
    val actionType = jsonObject["type"]?.asString
    // Only the data inside onCompletion is kept. cancelTracking becomes the completed event, and
    // the top-level tracking becomes the tracking event.
    val actionData = onCompletionAction?.get("data")?.let { context?.deserialize<TQDataActionData?>(it, TQDataActionData::class.java) }
    val completedEvent = cancelTrackingAction?.let { context?.deserialize<AnalyticsEvent?>(it, AnalyticsEvent::class.java) }
    val trackingEvent = jsonObject["tracking"]?.let { context?.deserialize<AnalyticsEvent?>(it, AnalyticsEvent::class.java) }
    return CancelableAction(actionType, actionKey, actionData, trackingEvent, completedEvent)
  }
}
