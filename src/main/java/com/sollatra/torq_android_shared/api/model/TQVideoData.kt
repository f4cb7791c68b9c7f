/*
 * Holds a video element that Gson parses. It covers sizing (width, height, aspectRatio), source
 * ids and URLs, playback flags, a list of encodings and an order value. Every field is nullable
 * and stays null when its key is absent.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQVideoData : TQChildData() {
    @SerializedName("height")
    val height: Int? = null
    /**
     * Gson accepts "thumbnail" or "thumbnailUrl" on input and writes "thumbnail" on output.
     */
    @SerializedName(value = "thumbnail", alternate = ["thumbnailUrl"])
    val thumbnail: String? = null
    @SerializedName("videoDurationInSeconds")
    val videoDurationInSeconds: Int? = null
    @SerializedName("videoId")
    val videoId: String? = null
    @SerializedName("videoReferenceId")
    val videoReferenceId: String? = null
    @SerializedName("videoType")
    val videoType: String? = null
    @SerializedName("width")
    val width: Int? = null
    /**
     * autoPlay, muted and controls are Boolean?, so readers can tell an absent key from an
     * explicit false.
     */
    @SerializedName("autoPlay")
    val autoPlay: Boolean? = null
    @SerializedName("playerId")
    val playerId: String? = null
    @SerializedName("brightCoveAccountId")
    val brightCoveAccountId: String? = null
    @SerializedName("aspectRatio")
    val aspectRatio: Float? = null
    @SerializedName("muted")
    val muted: Boolean? = null
    @SerializedName("controls")
    val controls: Boolean? = null
    @SerializedName("videoUrl")
    val videoUrl: String? = null
    @SerializedName("encodings")
    val encodings: List<TQEncondingData>? = null
    @SerializedName("order")
    val order: Int? = null
}
