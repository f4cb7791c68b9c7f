/*
 * Only title is added to the fields inherited from Action. Gson sets it from "title", and it stays
 * null when absent.
 */
package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the seller's manage-ads screen. */
@Instrumented
open class ShowManagerAdsActionData : Action() {
    @SerializedName("title")
    var title: String? = null
}
