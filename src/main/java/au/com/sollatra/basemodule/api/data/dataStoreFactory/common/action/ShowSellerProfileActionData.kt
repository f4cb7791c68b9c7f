package au.com.sollatra.basemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Opens the seller's profile ("showSellerProfile"): what the profile screen shows of the seller and the listing it came from. */
open class ShowSellerProfileActionData : Action() {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("networkId")
    var networkId: String? = null

    @SerializedName("apiQuery")
    var apiQuery: String? = null

    @SerializedName("silo")
    var silo: String? = null

    @SerializedName("isDealer")
    var isDealer: Boolean? = null

    @SerializedName("isGTS")
    var isGTS: Boolean? = null

    @SerializedName("isFullscreen")
    var isFullscreen: Boolean? = null

    @SerializedName("sellerName")
    var sellerName: String? = null

    @SerializedName("sellerType")
    var sellerType: String? = null

    @SerializedName("logoUrl")
    var logoUrl: String? = null

    @SerializedName("location")
    var location: String? = null
}
