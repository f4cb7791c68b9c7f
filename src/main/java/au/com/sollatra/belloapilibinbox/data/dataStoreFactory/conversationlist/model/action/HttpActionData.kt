package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.conversationlist.model.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName

/** An HTTP request to the action's url ("http") with its method, such as the GET that answers an upload address. */
class HttpActionData : BaseActionData() {
    @SerializedName("method") var method: String? = null
}
