/*
 * Gson model for a card layout that places optional child nodes in named slots such as head, body,
 * foot, start, end and hero, with styling fields around them.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPatternsCardData : TQChildData() {
    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("adornment")
    val adornment: TQChildData? = null
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    @SerializedName("banner")
    val banner: TQChildData? = null

    @SerializedName("body")
    val body: TQChildData? = null

    @SerializedName("borderRadius")
    val borderRadius: String? = null

    @SerializedName("centreAdornment")
    val centreAdornment: TQChildData? = null

    /**
     * String-keyed map of strings that is null when the JSON omits it.
     */
    @SerializedName("direction")
    val direction: HashMap<String, String>? = null

    @SerializedName("end")
    val end: TQChildData? = null

    @SerializedName("foot")
    val foot: TQChildData? = null

    @SerializedName("head")
    val head: TQChildData? = null

    @SerializedName("hero")
    val hero: TQChildData? = null

    @SerializedName("start")
    val start: TQChildData? = null
    /**
     * String-keyed map of strings like direction, null when omitted.
     */
    @SerializedName("widthAllocation")
    val widthAllocation: HashMap<String, String>? = null

    @SerializedName("withBorder")
    val withBorder: Boolean? = null

    /**
     * Unlike the other flags here, this is a non-null Boolean defaulting to false, so an absent
     * key reads as false instead of null.
     */
    @SerializedName("withImagePadding")
    val withImagePadding: Boolean = false
}
