/*
 * Gson model for a notification list that holds its items along with URLs for loading more and for
 * polling.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQNotificationListData : TQChildData() {
    /**
     * Typed as TQNotificationItemData rather than TQChildData, so Gson reads every element with
     * that class's fields.
     */
    @SerializedName("children")
    val children: List<TQNotificationItemData>? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("loadMoreUrl")
    val loadMoreUrl: String? = null

    @SerializedName("pollingInterval")
    val pollingInterval: Int? = null

    @SerializedName("pollingUrl")
    val pollingUrl: String? = null

    @SerializedName("selectedItemId")
    val selectedItemId: String? = null

    @SerializedName("showDividers")
    val showDividers: Boolean? = null
}
