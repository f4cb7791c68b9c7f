package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The count of one kind of media of a listing (images, videos, 360s) and the text shown beside it.
 */
class TQMediaCountBadgeItemData(
    @SerializedName("numberOfImages")
    val numberOfImages: Int? = null,
    @SerializedName("text")
    val text: String? = null
) : Serializable
