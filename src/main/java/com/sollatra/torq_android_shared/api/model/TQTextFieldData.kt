/*
 * Maps a text input node through Gson, with no logic of its own; every field is nullable and stays
 * null when its key is absent. It carries two ExecutableAction fields, action and clearAction,
 * along with length and row limits, keyboard and prefix settings, and a list of TQValidationData
 * rules.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQTextFieldData : TQChildData() {

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("autoFocus")
    val autoFocus: Boolean? = null

    @SerializedName("clearAction")
    val clearAction: ExecutableAction? = null

    @SerializedName("errorsRef")
    val errorsRef: String? = null

    @SerializedName("iconPrefix")
    val iconPrefix: String? = null

    @SerializedName("keyboardType")
    val keyboardType: String? = null

    /**
     * Null means no maxLength was sent, and this class enforces no bound.
     */
    @SerializedName("maxLength")
    val maxLength: Int? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("variant")
    val variant: String? = null

    /**
     * maxRows and minRows are read separately, and nothing here checks that minRows is at most
     * maxRows.
     */
    @SerializedName("maxRows")
    val maxRows: Int? = null

    @SerializedName("minRows")
    val minRows: Int? = null

    @SerializedName("placeholder")
    val placeholder: String? = null

    @SerializedName("postBack")
    val postBack: String? = null

    @SerializedName("prefixLabel")
    val prefixLabel: String? = null

    @SerializedName("showClearIcon")
    val showClearIcon: Boolean? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

    @SerializedName("value")
    val value: String? = null
}
