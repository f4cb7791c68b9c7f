/*
 * Gson-mapped toggle set: one toggle action under "toggleAction" plus a nullable list of items
 * under "items", both mutable.
 */
package app.preferences.model

import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ToggleActionViewData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ToggleItemsData(
    @SerializedName("toggleAction")
    var toggleAction: ToggleActionViewData?,

    @SerializedName("items")
    var items: List<ItemsViewData>?
)
