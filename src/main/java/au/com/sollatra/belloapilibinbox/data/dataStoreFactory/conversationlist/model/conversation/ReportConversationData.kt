package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The body of a conversation report: the code of the reason the user picked.
 */
@Instrumented
data class ReportConversationData(
    @SerializedName("reason")
    val reasonCode: String,
)
