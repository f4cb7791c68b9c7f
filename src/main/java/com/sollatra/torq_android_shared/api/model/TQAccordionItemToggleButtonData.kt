package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName

/**
 * Represents an accordion item toggle button data
 *
 * @property action The action value.
 */
class TQAccordionItemToggleButtonData : TQChildData() {

    /**
     * This is null when the JSON has no action, so a toggle without one must be handled.
     */
    @SerializedName("action")
    val action: ExecutableAction? = null
}
