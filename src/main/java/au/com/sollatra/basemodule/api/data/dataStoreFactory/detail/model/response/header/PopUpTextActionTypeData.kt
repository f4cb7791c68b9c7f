package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.header

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Shows a text pop-up ("popupText"): its title and content. */
open class PopUpTextActionTypeData : Action() {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null
}
