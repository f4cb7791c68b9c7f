package app.mobile.client.features.sell.store.data.remote.action

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The action of an item of a sell page as the seller API sends it: what the item does (its action
 * type), whether it needs a signed-in member or an ad, and the event tracked when it is tapped.
 * The subclasses add where it goes (ApiUrlData, ActionLinkData).
 */
open class SellAction : Serializable {
    @SerializedName("actionType")
    var actionType: String? = null

    @SerializedName("requiresLogin")
    var requiresLogin: Boolean? = null

    @SerializedName("requiresAd")
    var requiresAd: Boolean? = null

    @SerializedName("trackingEvent")
    var trackingEvent: String? = null
}
