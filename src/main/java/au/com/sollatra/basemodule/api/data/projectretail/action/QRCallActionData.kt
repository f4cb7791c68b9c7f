package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Calls the seller of a listing scanned from a QR code. */
@Instrumented
open class QRCallActionData : Action() {
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("listingId")
    var listingId: String? = null

    @SerializedName("networkId")
    var networkId: String? = null
}
