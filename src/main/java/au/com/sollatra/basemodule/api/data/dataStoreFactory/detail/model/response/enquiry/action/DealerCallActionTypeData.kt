package au.com.sollatra.basemodule.api.data.dataStoreFactory.detail.model.response.enquiry.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import finance.FinanceData

// RetailActionDeserializer gives it for its actionType.
/** Calls the dealer ("dealerCall"): the numbers to dial and show, the connect number and code, where the call is logged, and the finance offer. */
open class DealerCallActionTypeData : Action() {
    @SerializedName("numberForDialling")
    var numberForDialling: String? = null

    @SerializedName("numberForDisplay")
    var numberForDisplay: String? = null

    @SerializedName("sollatraConnectNumberForDialling")
    var sollatraConnectNumberForDialling: String? = null

    @SerializedName("sollatraConnectNumberForDisplay")
    var sollatraConnectNumberForDisplay: String? = null

    @SerializedName("connectCode")
    var connectCode: String? = null

    @SerializedName("callLogUrl")
    var callLogUrl: String? = null

    @SerializedName("finance")
    var finance: FinanceData? = null
}
