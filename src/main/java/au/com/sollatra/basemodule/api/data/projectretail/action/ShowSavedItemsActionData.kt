/*
 * Only title is added to the fields inherited from Action. Gson fills it from the "title" key, and
 * otherwise it stays null.
 */
package au.com.sollatra.basemodule.api.data.projectretail.action

import au.com.sollatra.basemodule.api.data.commons.Action
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/** Opens the saved items. */
@Instrumented
open class ShowSavedItemsActionData : Action() {
    @SerializedName("title")
    var title: String? = null
}
