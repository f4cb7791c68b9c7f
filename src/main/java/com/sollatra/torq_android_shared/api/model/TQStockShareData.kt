/*
 * Maps a share control where label and action describe the control. shareTitle, shareDescription
 * and shareUrl are plain strings carried as given, with no URL parsing or checking here.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQStockShareData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("shareDescription")
    val shareDescription: String? = null

    @SerializedName("shareTitle")
    val shareTitle: String? = null

    @SerializedName("shareUrl")
    val shareUrl: String? = null
}
