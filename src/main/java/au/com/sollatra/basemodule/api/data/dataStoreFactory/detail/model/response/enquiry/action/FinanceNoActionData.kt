package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Declines the finance offer ("financeNo"), with its title. */
open class FinanceNoActionData : Action() {
    @SerializedName("title")
    var title: String? = null
}
