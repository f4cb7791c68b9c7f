package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName

/**
 * Represents an auto complete data
 *
 * @property id The id value.
 * @property value The value string.
 * @property dataUrl The data URL string.
 * @property enableLocationFeatures Boolean whether to enable the location features or not.
 * @property action The action value.
 * @property label The label value.
 * @property items The list of autocomplete response item data.
 * @property validations The list of validation data.
 * @property defaultItem The default item value.
 * @property onTapAction The on tap action value.
 * @property trackableValueId The ID value for tracking.
 */
class TQAutoCompleteData : TQChildData() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("dataUrl")
    val dataUrl: String? = null

    /**
     * Nullable, so a missing key gives null rather than false. Treat null as its own state.
     */
    @SerializedName("enableLocationFeatures")
    val enableLocationFeatures: Boolean? = null

    @SerializedName("action")
    val action: ExecutableAction? = null

    @SerializedName("label")
    val label: String? = null

    /**
     * Has the same element type as TQAutoCompleteResponseData.items, so preset items and fetched
     * results share one shape.
     */
    @SerializedName("items")
    val items: List<TQAutoCompleteResponseItemData>? = null

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

    /**
     * Read as TQTextData, not as the response item type used by items.
     */
    @SerializedName("defaultItem")
    val defaultItem: TQTextData? = null

    /**
     * Kept apart from action. Both are nullable and may be set together.
     */
    @SerializedName("onTapAction")
    val onTapAction: ExecutableAction? = null

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null
}
