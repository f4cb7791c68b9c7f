/*
 * Maps a badge with its label text, background and foreground colors kept as raw strings, and an
 * optional prefix that nests a full TQIconData node.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStockStatusBadgeData : TQChildData() {

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    @SerializedName("foregroundColor")
    val foregroundColor: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("prefix")
    val prefix: TQIconData? = null
}
