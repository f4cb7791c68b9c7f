/*
 * Gson fills the three ids from their keys and leaves any missing one null.
 */
package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens a listing's details. */
@Instrumented
open class ShowItemDetailAction : Action() {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("silo")
    var silo: String? = null

    @SerializedName("networkId")
    var networkId: String? = null

    /**
     * This is Boolean?, so an absent key gives null, which is distinct from an explicit false.
     */
    @SerializedName("shouldShowEnquiryFormOnLoad")
    var shouldShowEnquiryFormOnLoad: Boolean? = null
}
