package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Enquires by WhatsApp ("whatsappEnquiry"): the title, message, subject and button text of the share. */
open class WhatsAppShareActionData : Action() {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("subject")
    var subject: String? = null

    @SerializedName("buttonText")
    var buttonText: String? = null
}
