package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName

/**
 * isValue can be read from "value" or "isSelected". It is a primitive Boolean, so a missing or
 * null key leaves it false.
 */
class TQCheckboxData : TQChildData() {
    /**
     * Boolean to represent the value for checkbox
     */
    @SerializedName("value", alternate = ["isSelected"])
    val isValue: Boolean = false

    /**
     * The label of the checkbox
     */
    @SerializedName("label")
    val label: String? = null

    /**
     * The state of the checkbox
     */
    @SerializedName("state")
    val state: String? = null

    /**
     * The size of the checkbox
     */
    @SerializedName("size")
    val size: String? = null

    /**
     * The id of the checkbox
     */
    @SerializedName("id")
    val id: String? = null

    /**
     * The action of the checkbox
     */
    @SerializedName("action")
    val action: ExecutableAction? = null
}
