package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.model.call.CallButtonData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One conversation page as the messages API sends it: who writes to whom about which item, its
 * messages (items, "message" sections), the message input ("add-message"), the attachment popup,
 * the call button, how often it refreshes and its tracking.
 */
@Instrumented
data class ConversationData(
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("conversationId")
    val conversationId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("fromName") val fromName: String? = null,
    @SerializedName("toName") val toName: String? = null,
    @SerializedName("itemTitle") val itemTitle: String? = null,
    @SerializedName("itemImageUrl") val itemImageUrl: String? = null,
    @SerializedName("autoRefreshInterval") val autoRefreshInterval: Int? = null,
    @SerializedName("items") val items: List<Section>? = null,
    @SerializedName("addMessage") val addMessage: Section? = null,
    @SerializedName("attachFile") val attachFile: BaseActionData? = null,
    @SerializedName("callButton") val callButton: CallButtonData? = null,
    @SerializedName("tracking") val tracking: TrackingData? = null,
) : PageData()
