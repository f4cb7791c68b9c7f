package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One ad slot size in dp, as listed per device size under an ad's "dataAdSizes".
 */
data class AdSizesData(
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
) : Serializable
