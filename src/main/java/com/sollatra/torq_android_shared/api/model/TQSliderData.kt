/*
 * Maps a slider node whose options are LabelValueItem entries and whose heading is a nested
 * TQTextData, so the heading's styling comes from that model. The three Boolean? display flags
 * have no default: when their keys are absent they stay null, which is distinct from false.
 */
package com.sollatra.torq_android_shared.api.model

import app.model.LabelValueItem
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSliderData : TQChildData() {

    @SerializedName("heading")
    val heading: TQTextData? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("options")
    val options: List<LabelValueItem>? = null

    @SerializedName("postBack")
    val postBack: String? = null

    @SerializedName("showLabel")
    val showLabel: Boolean? = null

    @SerializedName("showMarker")
    val showMarker: Boolean? = null

    @SerializedName("showRangeLabel")
    val showRangeLabel: Boolean? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("variant")
    val variant: String? = null
}
