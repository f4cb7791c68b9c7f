/*
 * Maps a segmented-control node where segments is a list of SelectableOption entries, value is one
 * string and action is an ExecutableAction. Every field is nullable and stays null when its JSON
 * key is missing.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import app.model.SelectableOption
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSegmentedControlData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("segments")
    val segments: List<SelectableOption>? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("width")
    val width: String? = null
}
