package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Opens the refinements ("showRefinements") of a silo with a predicate. */
open class ShowRefinementsAction : Action() {
    @SerializedName("silo")
    var silo: String? = null

    @SerializedName("predicate")
    var predicate: String? = null
}
