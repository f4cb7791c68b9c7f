package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * A message of a conversation page ("message"): its text, whether the member sent it (owner), the
 * sender's name and initial, when it was sent, whether it has been read and the read text, and an
 * attachment's url, name, type and size.
 */
class MessageSectionData : Section() {
    @SerializedName("sectionType") var sectionType: String? = null
    @SerializedName("id") var id: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("owner") var owner: Boolean? = null
    @SerializedName("fromName") var fromName: String? = null
    @SerializedName("fromInitial") var fromInitial: String? = null
    @SerializedName("dateCreated") var dateCreated: String? = null
    @SerializedName("hasBeenRead") var hasBeenRead: Boolean? = null
    @SerializedName("readText") var readText: String? = null
    @SerializedName("attachmentUrl") var attachmentUrl: String? = null
    @SerializedName("fileName") var fileName: String? = null
    @SerializedName("fileType") var fileType: String? = null
    @SerializedName("fileSize") var fileSize: String? = null
    @SerializedName("tracking") var tracking: TrackingData? = null
}
