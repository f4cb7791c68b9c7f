package au.com.sollatra.basemodule.api.data.dataStoreFactory.distancefromstock.model

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// Written by app-a-l (owner: base; agreed 23:09): absent from the tree; RetailActionDeserializer gives it for its actionType.
/** Asks for the distance from a location ("distanceFomLocation"): the value the distance section acts on. */
open class QuaveRelActionData : Action() {
    @SerializedName("actionValue")
    var actionValue: String? = null
}
