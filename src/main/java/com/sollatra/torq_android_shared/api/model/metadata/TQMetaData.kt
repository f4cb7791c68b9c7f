/*
 * Describes one metadata entry parsed from JSON by Gson: a key with a raw value, analytics
 * tracking, postback targets, query parameters, an action, error texts, a refresh flag, status
 * code, expiry and scope. Every field is nullable and defaults to null. The actionData field is
 * read through TQMetaDataDeserializer instead of default reflection; its declared type is the open
 * TQMetaActionData, which has subclasses in this package.
 */
package com.sollatra.torq_android_shared.api.model.metadata

import com.sollatra.torq_android_shared.api.deserializer.TQMetaDataDeserializer
import com.sollatra.torq_android_shared.api.model.TQChildData
import com.sollatra.torq_android_shared.api.model.listing.TQQueryParamsData
import analytics.model.AnalyticsEvent
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.HashMap

/**
 * The type argument is not a property here; it only goes to the TQChildData constructor. The value
 * is kept as an untyped JsonElement, so callers must interpret it themselves.
 */
@Instrumented
class TQMetaData(type: String? = null,
                 @SerializedName("key") val key: String? = null,
                 @SerializedName("value") val value: JsonElement? = null,
                 @SerializedName("tracking") val tracking: AnalyticsEvent? = null,
                 @SerializedName("groupPostBack") val groupPostBack: String? = null,
                 @SerializedName("postBack") val postBack: String? = null,
                 @SerializedName("queryParams") val queryParams: TQQueryParamsData? = null,
                 @SerializedName("pageLevelTarget") val pageLevelTarget: HashMap<String, String>? = null,
                 @SerializedName("actionType") val actionType: String? = null,
                 @SerializedName("actionData")
                 @JsonAdapter(TQMetaDataDeserializer::class) val actionData: TQMetaActionData? = null,
                 @SerializedName("errorTitle") val errorTitle: String? = null,
                 @SerializedName("errorMessage") val errorMessage: String? = null,
                 @SerializedName("errorButtonTitle") val errorButtonTitle: String? = null,
                 @SerializedName("canRefresh") val canRefresh: Boolean? = null,
                 @SerializedName("httpStatusCode") val httpStatusCode: String? = null,
                 @SerializedName("expiry") val expiry: String? = null,
                 @SerializedName("scope") val scope: String? = null) : TQChildData(type)
