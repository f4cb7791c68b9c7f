/*
 * Gson model for a messages screen node. It holds child nodes, the composer configuration, and
 * URLs for loading older content and for polling, and every one of these is optional.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMessagesScreenData : TQChildData() {

    @SerializedName("children")
    val children: List<TQChildData>? = null

    @SerializedName("conversationId")
    val conversationId: String? = null
    /**
     * Actions are keyed by string. A lookup for a key that is not in the map, or on a null map,
     * yields no action.
     */
    @SerializedName("errorActions")
    val errorActions: Map<String, ExecutableAction>? = null

    @SerializedName("lastMessageBanner")
    val lastMessageBanner: TQChildData? = null

    @SerializedName("loadMoreErrorMessage")
    val loadMoreErrorMessage: String? = null

    @SerializedName("loadMoreUrl")
    val loadMoreUrl: String? = null

    @SerializedName("messageComposer")
    val messageComposer: TQMessageComposerData? = null

    @SerializedName("pollingInterval")
    val pollingInterval: Int? = null

    @SerializedName("pollingUrl")
    val pollingUrl: String? = null

    @SerializedName("topOffsetPx")
    val topOffsetPx: Int? = null
}
