package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Texts a private seller ("norbeNiaSms") with a prefilled message. */
open class PrivateSellerSMSActionData : Action() {
    @SerializedName("messageContent")
    var messageContent: String? = null
}
