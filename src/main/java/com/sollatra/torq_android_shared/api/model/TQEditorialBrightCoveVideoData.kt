/*
 * Carries the fields used to set up an embedded video: account, player and video identifiers,
 * playback flags, encodings, a thumbnail and ordering data. All of them are nullable and filled by
 * Gson.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQEditorialBrightCoveVideoData : TQChildData() {
    /**
     * These flags are boxed Booleans, so a missing key stays null and can be told apart from an
     * explicit false.
     */
    @SerializedName("autoPlay")
    var autoPlay: Boolean? = null

    @SerializedName("muted")
    var muted: Boolean? = null

    @SerializedName("encodings")
    var encodings: List<TQEncondingData>? = null

    @SerializedName("brightCoveAccountId")
    var brightCoveAccountId: String? = null

    @SerializedName("playerId")
    var playerId: String? = null

    @SerializedName("videoId")
    var videoId: String? = null

    @SerializedName("order")
    var order: Int? = null

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null

    @SerializedName("videoDurationInSeconds")
    var videoDurationInSeconds: Int? = null

    @SerializedName("videoReferenceId")
    var videoReferenceId: String? = null
}
