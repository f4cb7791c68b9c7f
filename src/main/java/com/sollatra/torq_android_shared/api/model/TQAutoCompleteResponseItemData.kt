package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents an auto complete response item data
 *
 * @property value The value string.
 * @property trackingValue The value string for tracking.
 * @property trackingAttributes The HashMap for tracking attributes.
 * @property child The child value.
 */
class TQAutoCompleteResponseItemData(
    @SerializedName("value") val value: String? = null,
    @SerializedName("trackingValue") val trackingValue: String? = null,
    @SerializedName("trackingAttributes") val trackingAttributes: HashMap<String, String>? = null,
    @SerializedName("child") val child: TQTextData? = null
) : Serializable
