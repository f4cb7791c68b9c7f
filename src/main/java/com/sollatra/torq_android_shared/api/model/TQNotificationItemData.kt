/*
 * Gson model for one notification entry: an action, text with optional line limits, read state, a
 * badge and a list of menu actions.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQNotificationItemData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("badgeText")
    val badgeText: TQTextData? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("isRead")
    val isRead: Boolean? = null

    @SerializedName("menuActions")
    val menuActions: List<TQMenuItemActionData>? = null

    @SerializedName("messageType")
    val messageType: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    /**
     * Null when absent, and no range is enforced here, so zero or negative values pass through as
     * given.
     */
    @SerializedName("subtitleMaxLines")
    val subtitleMaxLines: Int? = null

    /**
     * Kept as the raw JSON string; no date parsing happens in this class.
     */
    @SerializedName("timestampUtc")
    val timestampUtc: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("titleMaxLines")
    val titleMaxLines: Int? = null
}
