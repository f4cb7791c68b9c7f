package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Opens the e-mail enquiry ("emailEnquiry"): its url (common) and the listing's api query. */
open class EmailEnquiryActionTypeData : Action() {
    @SerializedName("apiQuery")
    var apiQuery: String? = null
}
