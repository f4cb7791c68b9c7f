package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.common.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName

// RetailActionDeserializer gives it for its actionType.
/** Offers the new-car request callback ("newCar"): the call-to-action title and text, and the app path it opens. */
open class NewCarAction : Action() {
    @SerializedName("requestCallBackCtaTitle")
    var requestCallBackCtaTitle: String? = null

    @SerializedName("requestCallBackText")
    var requestCallBackText: String? = null

    @SerializedName("requestCallBackAppPath")
    var requestCallBackAppPath: String? = null
}
