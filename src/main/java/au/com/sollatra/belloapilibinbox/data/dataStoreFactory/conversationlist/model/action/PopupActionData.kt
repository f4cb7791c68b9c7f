package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import au.com.sollatra.basemodule.api.data.commons.Section
import com.google.gson.annotations.SerializedName

/** An action that opens a popup ("popup") of the sections it carries, such as the chat's attach-file section. */
class PopupActionData : BaseActionData() {
    @SerializedName("content") var content: List<Section>? = null
}
