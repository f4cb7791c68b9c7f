/*
 * Gson model for a navigation bar node that places child nodes in leading, centered, trailing and
 * feature lists and may embed a form.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQNavigationBarData : TQChildData() {
    @SerializedName("centeredItems")
    val centeredItems: List<TQChildData>? = null

    @SerializedName("featureItems")
    val featureItems: List<TQChildData>? = null

    @SerializedName("form")
    val form: TQFormData? = null

    @SerializedName("hideBackTitle")
    val hideBackTitle: Boolean? = null

    @SerializedName("leadingItems")
    val leadingItems: List<TQChildData>? = null

    /**
     * Free-form string that the model accepts for any value; only the code reading it decides
     * which values are valid.
     */
    @SerializedName("scrollBehaviour")
    val scrollBehaviour: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("trailingItems")
    val trailingItems: List<TQChildData>? = null

    @SerializedName("variant")
    val variant: String? = null
}
