/*
 * Gson fills each nullable field from its SerializedName key. The JSON decides which fields are
 * set, and any missing key leaves its field null.
 */
package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens a section of My Account (garage, messages, benefits, barcode) or adds a car. */
@Instrumented
open class MyAccountActionData : Action() {
    /**
     * This is a plain String, not an enum, so an unknown section value still deserializes.
     */
    @SerializedName("section")
    var section: String? = null

    @SerializedName("vehicleId")
    var vehicleId: String? = null

    @SerializedName("modelId")
    var modelId: String? = null

    @SerializedName("conversationId")
    var conversationId: String? = null

    @SerializedName("conversationType")
    var conversationType: String? = null

    /**
     * Like every field here, this stays null unless the JSON carries its key.
     */
    @SerializedName("hmcUrl")
    var hmcUrl: String? = null

    @SerializedName("addCarSource")
    var addCarSource: String? = null

    @SerializedName("pageType")
    var pageType: String? = null

    @SerializedName("title")
    var title: String? = null
}
