package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import au.com.sollatra.bellobasemodule.api.data.commons.PageData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * One conversation page as the messages API sends it.
 */
@Instrumented
data class ConversationData(
    @SerializedName("pageType")
    val pageType: String? = null,
    @SerializedName("conversationId")
    val conversationId: String? = null,
    @SerializedName("title")
    val title: String? = null,
) : PageData()
