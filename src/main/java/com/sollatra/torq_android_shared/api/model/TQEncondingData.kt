package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One encoding of a video as the server lists it (e.g. name "HLS" with its stream url). Numbers
 * missing from the JSON stay null; EncodingMapper gives them their defaults.
 */
class TQEncondingData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("bitrate")
    val bitrate: Int? = null,
    @SerializedName("media")
    val media: Int? = null,
    @SerializedName("rendition")
    val rendition: Int? = null
) : Serializable
