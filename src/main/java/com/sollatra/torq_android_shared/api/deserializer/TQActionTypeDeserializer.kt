/*
 * Chooses how Gson builds a BaseAction from the type field. "NavigateAction" is deserialized as an
 * ExecutableAction through the context. Anything else becomes a plain BaseAction labelled
 * "action", and its other fields are dropped.
 */
package com.sollatra.torq_android_shared.api.deserializer

import actionmodel.BaseAction
import actionmodel.ExecutableAction
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

@Instrumented
class TQActionTypeDeserializer : JsonDeserializer<BaseAction> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): BaseAction? {
        // A null json gives a null type and therefore the fallback. A non-object element makes
        // asJsonObject throw.
        val typeValue = json?.asJsonObject?.get("type")?.asString
        if (typeValue == "NavigateAction") {
            return deserializeAs(ExecutableAction::class.java, context, json)
        } else {
            return BaseAction("action")
        }
    }

    /**
     * A null context yields null instead of a deserialized action.
     */
    private fun <T : BaseAction> deserializeAs(c: Class<T> , context: JsonDeserializationContext? , element: JsonElement?): T? {
        return context?.deserialize<T?>(element, c)
    }
}
