package au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Asks for the distance from a location ("distanceFomLocation"): the value the distance section acts on. */
open class DistanceActionData : Action() {
    @SerializedName("actionValue")
    var actionValue: String? = null
}
