package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Represents an auto complete response data
 *
 * @property emptyState The empty state value.
 * @property items The list of items.
 */
class TQAutoCompleteResponseData(
    @SerializedName("emptyState") val emptyState: TQChildData? = null,
    @SerializedName("items") val items: List<TQAutoCompleteResponseItemData>? = null
) : Serializable
