/*
 * Gson-mapped modal entry holding display fields and an optional ActionData. Action has no
 * default, so Kotlin callers must pass it.
 */
package au.com.sollatra.belloinboxmodule.data.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class CallDisabledModalActionData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("style") val style: String? = null,
    @SerializedName("action") val action: ActionData?,
)
