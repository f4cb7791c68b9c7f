/*
 * Models the conversation list page that Gson builds from JSON: a heading, an optional
 * auto-refresh interval, the tabs, the actions for deleting or reporting a conversation, and
 * tracking data.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.TabData
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Every property defaults to null, so a key missing from the JSON leaves it null. Callers must
 * cope with a null tabs list or a null interval.
 */
@Instrumented
data class ConversationListData(
        @SerializedName("heading")
        val heading: String? = null,
        @SerializedName("autoRefreshInterval")
        val autoRefreshInterval: Int? = null,
        @SerializedName("tabs")
        val tabs: List<TabData>? = null,
        @SerializedName("deleteConversationAction")
        val deleteConversationAction: BaseActionData? = null,
        @SerializedName("reportConversationAction")
        val reportConversationAction: BaseActionData? = null,
        @SerializedName("tracking")
        val tracking: TrackingData? = null
) : PageData()
