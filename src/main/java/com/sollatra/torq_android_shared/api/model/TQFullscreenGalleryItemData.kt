/*
 * Describes one gallery item that Gson reads from JSON. Every argument defaults to null, so Kotlin
 * also emits a no-argument constructor, and missing keys stay null.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Java serialization of an item also serializes content and every adornment, so those runtime
 * values must be serializable too. Adornments are untyped, so Gson gives them as maps, lists,
 * strings, booleans or doubles.
 */
@Instrumented
class TQFullscreenGalleryItemData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("itemType") val itemType: String? = null,
    @SerializedName("positionLabel") val positionLabel: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("content") val content: TQChildData? = null,
    @SerializedName("adornments") val adornments: List<Any?>? = null
) : Serializable
