package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.section

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.basemodule.api.data.commons.tracking.TrackingData
import com.google.gson.annotations.SerializedName

/**
 * The chat's attach-file section ("attach-file", the content of the attach popup): its header and the actions an
 * attachment goes through (the http GET that answers the upload address, the submit action that sends it as a message).
 */
class AttachFileSectionData : Section() {
    @SerializedName("sectionType") var sectionType: String? = null
    @SerializedName("header") var header: String? = null
    @SerializedName("submit") var submit: List<BaseActionData>? = null
    @SerializedName("tracking") var tracking: TrackingData? = null
}
