package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName

/**
 * Represents a card button data
 *
 * @property isDisabled Boolean whether the button is disabled or not.
 * @property label The label value.
 * @property direction The HashMap for direction.
 * @property icon The icon value.
 * @property action The action value.
 */
class TQCardButtonData : TQChildData() {

    @SerializedName("isDisabled")
    val isDisabled: Boolean? = null

    @SerializedName("label")
    val label: String? = null

    /**
     * A string-to-string map. Its keys are taken as the JSON gives them and are not checked here.
     */
    @SerializedName("direction")
    val direction: HashMap<String, String>? = null

    @SerializedName("icon")
    val icon: String? = null

    /**
     * No field-level adapter here, unlike TQButtonData.action.
     */
    @SerializedName("action")
    val action: ExecutableAction? = null
}
