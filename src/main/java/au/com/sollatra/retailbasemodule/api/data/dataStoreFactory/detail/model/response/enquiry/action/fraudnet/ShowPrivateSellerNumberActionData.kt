package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action.fraudnet

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Shows the private seller's number ("showNorbeNiaNumber"). */
open class ShowPrivateSellerNumberActionData : Action() {
    @SerializedName("number")
    var number: String? = null
}
