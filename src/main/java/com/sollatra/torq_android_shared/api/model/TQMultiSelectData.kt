/*
 * Gson model for one selectable option node, carrying its selection state, drill-down details and
 * tracking values. Every field is nullable, so an omitted key leaves null rather than a default.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQMultiSelectData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("badge")
    val badge: String? = null

    @SerializedName("canDrillDown")
    val canDrillDown: Boolean? = null

    @SerializedName("drillDownAction")
    val drillDownAction: ExecutableAction? = null

    @SerializedName("fieldAction")
    val fieldAction: String? = null

    @SerializedName("id")
    val id: String? = null

    /**
     * Nullable Boolean that is null when the key is absent, which code reading it must tell apart
     * from false.
     */
    @SerializedName("isSelected")
    val isSelected: Boolean? = null

    @SerializedName("isSingleSelect")
    val isSingleSelect: Boolean? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("nextLevelLabel")
    val nextLevelLabel: String? = null

    @SerializedName("nextLevelTitle")
    val nextLevelTitle: String? = null

    @SerializedName("postBack")
    val postBack: String? = null

    /**
     * List of selection strings that may be null or empty; Gson keeps duplicates and JSON order.
     */
    @SerializedName("selections")
    val selections: List<String>? = null
    @SerializedName("trackableValue")
    val trackableValue: String? = null

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null
}
