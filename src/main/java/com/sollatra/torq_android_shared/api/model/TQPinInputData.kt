/*
 * Gson model for a PIN entry node that carries its length, input settings, validations and two
 * actions, one of them named as the completion action.
 */
package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction
import com.sollatra.torq_android_shared.api.deserializer.TQActionDataDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TQPinInputData : TQChildData() {

    @SerializedName("action")
    @JsonAdapter(TQActionDataDeserializer::class)
    val action: ExecutableAction? = null

    @SerializedName("autoFocus")
    val autoFocus: Boolean? = null

    /**
     * Nullable Int with no range check in this class.
     */
    @SerializedName("characters")
    val characters: Int? = null

    /**
     * Uses the same field-level deserializer as action, so both action fields are parsed the same
     * way.
     */
    @SerializedName("completeAction")
    @JsonAdapter(TQActionDataDeserializer::class)
    val completeAction: ExecutableAction? = null

    @SerializedName("errorsRef")
    val errorsRef: String? = null

    @SerializedName("helperText")
    val helperText: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("inputType")
    val inputType: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("semantics")
    val semantics: String? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("variant")
    val variant: String? = null
}
