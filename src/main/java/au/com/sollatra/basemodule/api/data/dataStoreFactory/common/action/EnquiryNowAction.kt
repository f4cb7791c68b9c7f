package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import enquirymap.EnquiryMapData

// RetailActionDeserializer gives it for its actionType.
/** Opens the listing's enquiry ("enquireNow"): the request method, the listing's network id and the enquiry data. */
open class EnquiryNowAction : Action() {
    @SerializedName("method")
    var method: String? = null

    @SerializedName("networkId")
    var networkId: String? = null

    @SerializedName("enquiryNowData")
    var enquiryNowData: EnquiryMapData? = null
}
