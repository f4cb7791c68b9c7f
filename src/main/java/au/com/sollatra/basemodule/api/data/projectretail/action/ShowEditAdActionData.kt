/*
 * Gson fills both ids from their keys as Strings, and either one stays null when its key is
 * absent.
 */
package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the editing of a seller's advert. */
@Instrumented
open class ShowEditAdActionData : Action() {
    /**
     * The id is kept as a String, so no numeric parsing happens here.
     */
    @SerializedName("advertId")
    var advertId: String? = null

    @SerializedName("networkId")
    var networkId: String? = null
}
