/*
 * Maps one node of a JSON UI tree, a TQChildData subtype whose properties are each bound to a JSON
 * key by @SerializedName. Gson runs the no-argument constructor first, so every field starts as
 * null. It then writes only the keys present in the JSON, so absent keys stay null.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import app.model.CategoryOption
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQBelraVikData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("columns")
    val columns: HashMap<String, Int>? = null

    @SerializedName("errorsRef")
    val errorsRef: String? = null

    @SerializedName("helperText")
    val helperText: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("maxSelections")
    val maxSelections: Int? = null

    @SerializedName("options")
    val options: List<CategoryOption>? = null

    @SerializedName("postBack")
    val postBack: String? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

    /**
     * Holds a list of strings rather than one string, and its size is not compared with
     * maxSelections in this class.
     */
    @SerializedName("value")
    val value: List<String>? = null
}
