/*
 * Describes a drill-down element whose children, optional suffix, toolbar and already selected
 * items are nested models that Gson fills from the same JSON object.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQDrillDownData : TQChildData() {
    @SerializedName("children")
    var children: List<TQChildData>? = null

    @SerializedName("trackableValueId")
    var trackableValueId: String? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("level")
    var level: String? = null

    /**
     * Gson accepts either "action" or "drillDownAction" here; if both keys appear, the one read
     * last wins.
     */
    @SerializedName(value = "action", alternate = ["drillDownAction"])
    var action: ExecutableAction? = null

    @SerializedName("toolbar")
    var toolbar: TQDrillDownToolbarData? = null

    @SerializedName("suffix")
    var suffix: TQChildData? = null

    @SerializedName("selectedItems")
    var selectedItems: List<TQDrillDownSelectedItemData>? = null
}
