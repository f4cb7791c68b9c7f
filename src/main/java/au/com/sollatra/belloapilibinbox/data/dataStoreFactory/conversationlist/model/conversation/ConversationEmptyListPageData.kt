/*
 * Holds the content Gson reads from JSON for a conversation list that has no conversations: a
 * section type, three text fields and an optional action. Every field defaults to null, so a key
 * missing from the JSON leaves its field null.
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.conversation

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.bellobasemodule.api.data.commons.PageData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ConversationEmptyListPageData(
        @SerializedName("sectionType")
        val sectionType: String? = null,
        @SerializedName("heading")
        val heading: String? = null,
        @SerializedName("subHeading")
        val subHeading: String? = null,
        @SerializedName("paragraph")
        val paragraph: String? = null,
        @SerializedName("action")
        val action: BaseActionData? = null
) : PageData()
