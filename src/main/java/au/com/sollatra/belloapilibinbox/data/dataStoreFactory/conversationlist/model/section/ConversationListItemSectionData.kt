package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * A conversation row of the conversation list ("conversation-list-item"): the conversation, its
 * title and last message, when it was updated, whether it has unread messages, the action that
 * opens it and its delete and report actions.
 */
class ConversationListItemSectionData : Section() {
    @SerializedName("sectionType") var sectionType: String? = null
    @SerializedName("conversationId") var conversationId: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("subTitle") var subTitle: String? = null
    @SerializedName("lastUpdated") var lastUpdated: String? = null
    @SerializedName("hasUnreadMessages") var hasUnreadMessages: Boolean? = null
    @SerializedName("action") var action: BaseActionData? = null
    @SerializedName("deleteAction") var deleteAction: BaseActionData? = null
    @SerializedName("reportAction") var reportAction: BaseActionData? = null
    @SerializedName("tracking") var tracking: TrackingData? = null
}
