/*
 * One uploaded media entry that Gson reads from JSON. Every argument defaults to null, so Kotlin
 * also emits a no-argument constructor.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * The JSON key id is stored as mediaGuid. Every property is a String, Int or Boolean, so Java
 * serialization of an item needs nothing else to be serializable.
 */
@Instrumented
class TQMediaUploadItemData(
    @SerializedName("id") val mediaGuid: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("videoUrl") val videoUrl: String? = null,
    @SerializedName("mediaType") val mediaType: String? = null,
    @SerializedName("order") val order: Int? = null,
    @SerializedName("isOrderable") val isOrderable: Boolean? = null,
) : Serializable
