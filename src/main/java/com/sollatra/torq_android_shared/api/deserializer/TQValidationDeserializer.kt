/*
 * Builds a TQValidationData from JSON by its "type" tag. Four tags are passed back to Gson as
 * their concrete validation classes through deserializeAs. Anything else becomes a base
 * TQValidationData made from three fields read up front.
 */
package com.sollatra.torq_android_shared.api.deserializer

import com.sollatra.torq_android_shared.api.model.TQMaxSelectedValidationData
import com.sollatra.torq_android_shared.api.model.TQMaxSizeMbValidationData
import com.sollatra.torq_android_shared.api.model.TQPermittedFormatsValidationData
import com.sollatra.torq_android_shared.api.model.TQRegexValidationData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented
import java.lang.reflect.Type

@Instrumented
class TQValidationDeserializer : JsonDeserializer<TQValidationData> {
    companion object

    private fun <T : TQValidationData> deserializeAs(
        c: Class<T>,
        context: JsonDeserializationContext?,
        element: JsonElement?
    ): T? {
        return context?.deserialize(
            element,
            c
        )
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): TQValidationData? {
        val type: String? = json?.asJsonObject?.get("type")?.asString
        // These two fields are read before dispatch but used only by the fallback, yet a JSON null
        // or an object in either one makes asString throw, even for the four known tags.
        val errorMessage: String? = json?.asJsonObject?.get("errorMessage")?.asString
        val validationType = json?.asJsonObject?.get("validationType")?.asString

        if (type != null) {
            when (type) {
                "PermittedFormatsValidation" -> return deserializeAs(TQPermittedFormatsValidationData::class.java, context, json)
                "MaxSizeMbValidation" -> return deserializeAs(TQMaxSizeMbValidationData::class.java, context, json)
                "RegexValidation" -> return deserializeAs(TQRegexValidationData::class.java, context, json)
                "MaxSelectedValidation" -> return deserializeAs(TQMaxSelectedValidationData::class.java, context, json)
            }
        }
        // A missing type becomes an empty string here, so the base object never receives a null
        // type; {"errorMessage":"Required"} gives TQValidationData("", "Required", null).
        return TQValidationData(type ?: "", errorMessage, validationType)
    }
}
