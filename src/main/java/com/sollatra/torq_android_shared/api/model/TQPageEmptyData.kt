/*
 * Gson model for an empty-page node that shows an icon name, a title, a subtitle and a list of
 * button child nodes.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPageEmptyData : TQChildData() {

    @SerializedName("buttons")
    val buttons: List<TQChildData>? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("title")
    val title: String? = null
}
