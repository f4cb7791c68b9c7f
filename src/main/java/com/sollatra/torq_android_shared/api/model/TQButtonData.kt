package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.sollatra.torq_android_shared.api.deserializer.TQActionDataDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Represents a button data
 *
 * @property id The id value.
 * @property variant The variant value.
 * @property size The size value.
 * @property iconPrefix The icon prefix value.
 * @property iconSuffix The icon suffix value.
 * @property label The label value.
 * @property brandLevel The brand level value.
 * @property isDisabled Boolean whether the button is disabled or not.
 * @property width The HashMap for width.
 * @property action The action value.
 * @property widthPercentage The HashMap for width percentage.
 * @property noPadX Boolean whether to omit padding on the x axis or not.
 * @property noPadY Boolean whether to omit padding on the y axis or not.
 */
class TQButtonData : TQChildData() {

    @SerializedName("variant")
    val variant: String? = null

    @SerializedName("iconPrefix")
    val iconPrefix: String? = null

    @SerializedName("iconSuffix")
    val iconSuffix: String? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("brandLevel")
    val brandLevel: String? = null

    /**
     * Nullable, so a missing key gives null, and the caller decides whether that means enabled.
     */
    @SerializedName("isDisabled")
    val isDisabled: Boolean? = null

    @SerializedName("size")
    val size: String? = null

    /**
     * Both keys and values are strings here. In widthPercentage the values are parsed as Int.
     */
    @SerializedName("width")
    val width: HashMap<String, String>? = null

    /**
     * Only this action is read through TQActionDataDeserializer. The action fields on the other
     * models here have no field-level adapter.
     */
    @JsonAdapter(TQActionDataDeserializer::class)
    @SerializedName("action")
    val action: ExecutableAction? = null

    /**
     * A non-integer number among these values makes the parse fail.
     */
    @SerializedName("widthPercentage")
    val widthPercentage: HashMap<String, Int>? = null

    @SerializedName("noPadX")
    val noPadX: Boolean? = null

    @SerializedName("noPadY")
    val noPadY: Boolean? = null
}
