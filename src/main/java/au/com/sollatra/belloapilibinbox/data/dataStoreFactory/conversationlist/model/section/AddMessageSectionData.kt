package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.FormData
import com.google.gson.annotations.SerializedName

/**
 * The message input of a conversation page ("add-message"): the input itself and the send control,
 * whose submit action takes the text to the conversation.
 */
class AddMessageSectionData : Section() {
    @SerializedName("sectionType") var sectionType: String? = null
    @SerializedName("messageInput") var messageInput: Section? = null
    @SerializedName("sendMessage") var sendMessage: FormData? = null
    @SerializedName("tracking") var tracking: TrackingData? = null
}
