/*
 * Gson model for one list row that extends TQChildData, holds up to three nested child nodes in
 * leading, center and trailing slots, and adds plain text fields beside them.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQListItemData : TQChildData() {

    /**
     * Parsed by the Gson instance's own configuration, since no field-level adapter is declared
     * here.
     */
    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("centerItem")
    val centerItem: TQChildData? = null

    @SerializedName("helperText")
    val helperText: String? = null

    @SerializedName("leadingItem")
    val leadingItem: TQChildData? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("trailingItem")
    val trailingItem: TQChildData? = null
}
