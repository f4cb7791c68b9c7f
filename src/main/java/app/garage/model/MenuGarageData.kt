/*
 * Gson model wrapping the menu's list of ButtonData; a missing "buttons" key leaves the list null.
 */
package app.garage.model

import au.com.sollatra.basemodule.api.data.commons.ButtonData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class MenuGarageData(
    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null,
)
