/*
 * Maps a select-field node: options is a list of TQOptionData, value is a single string, and
 * validations is a list of TQValidationData rules. The class has no logic, and each property keeps
 * its constructor-time null until Gson writes the matching key.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.sollatra.torq_android_shared.api.model.listing.TQOptionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQSelectData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("icon")
    val icon: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("isSearchable")
    val isSearchable: Boolean? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("labelPosition")
    val labelPosition: String? = null

    @SerializedName("options")
    val options: List<TQOptionData>? = null

    @SerializedName("placeholder")
    val placeholder: String? = null

    /**
     * Private, so Gson still fills it from the size key, but no code outside this class can read
     * it.
     */
    @SerializedName("size")
    private val size: String? = null

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("variant")
    val variant: String? = null
}
