/*
 * Gson model for a range picker node that holds preset options, selected minimum and maximum
 * values as strings, tab labels and tracking identifiers.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQRangePickerData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    /**
     * Nullable Boolean that is null when the key is absent.
     */
    @SerializedName("allowCustomInput")
    val allowCustomInput: Boolean? = null

    @SerializedName("customRangeTabLabel")
    val customRangeTabLabel: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("inputType")
    val inputType: String? = null

    @SerializedName("maxLabel")
    val maxLabel: String? = null

    @SerializedName("minLabel")
    val minLabel: String? = null

    @SerializedName("options")
    val options: List<TQRangePickerOptionData>? = null

    @SerializedName("postBack")
    val postBack: String? = null

    @SerializedName("selectRangeTabLabel")
    val selectRangeTabLabel: String? = null

    /**
     * Both selected bounds are kept as strings, so any numeric comparison needs parsing by the
     * reader.
     */
    @SerializedName("selectedMaxValue")
    val selectedMaxValue: String? = null

    @SerializedName("selectedMinValue")
    val selectedMinValue: String? = null

    @SerializedName("trackableMaxValueId")
    val trackableMaxValueId: String? = null
    @SerializedName("trackableMinValueId")
    val trackableMinValueId: String? = null
    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

    /**
     * Gson accepts either valueSeparator or the alternate spelling valueSeperator; if both appear
     * in one object, the one read last wins.
     */
    @SerializedName(value = "valueSeparator", alternate = ["valueSeperator"])
    val valueSeparator: String? = null
}
