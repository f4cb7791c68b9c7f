/*
 * Gson fills each nullable String from its key. conversationId, conversationType, threadId,
 * stockId and selectedInboxTab are read independently, so any of them may be null while the others
 * are set.
 */
package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the inbox, on a conversation when one is named. */
@Instrumented
open class OpenInboxActionData : Action() {
    @SerializedName("conversationId")
    var conversationId: String? = null

    @SerializedName("conversationType")
    var conversationType: String? = null

    @SerializedName("threadId")
    var threadId: String? = null

    @SerializedName("stockId")
    var stockId: String? = null

    /**
     * This is a plain String, so an unknown tab name still deserializes.
     */
    @SerializedName("selectedInboxTab")
    var selectedInboxTab: String? = null
}
