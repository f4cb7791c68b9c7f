package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import finance.FinanceData

// RetailActionDeserializer gives it for its actionType.
/** Texts the dealer ("dealerSms"): the number, the prefilled message and the finance offer. */
open class DealerSmsActionTypeData : Action() {
    @SerializedName("numberForDialling")
    var numberForDialling: String? = null

    @SerializedName("messageContent")
    var messageContent: String? = null

    @SerializedName("finance")
    var finance: FinanceData? = null
}
