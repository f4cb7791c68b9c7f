package com.sollatra.torq_android_shared.api.model

import actionmodel.ExecutableAction

import com.google.gson.annotations.SerializedName

/**
 * Represents a card data
 *
 * @property action The action value.
 * @property aspectRatio The HashMap for aspect ratio.
 * @property size The size value.
 * @property variant The variant value.
 * @property child The child value.
 * @property id The id value.
 * @property backgroundImage The background image value.
 * @property backgroundColor The background color value.
 * @property borderRadius The border radius value.
 * @property withoutPadding Boolean whether to disable padding or not.
 * @property roundedCorners The rounded corners value.
 * @property isWithBottomGradient Boolean whether to enable the bottom gradient or not.
 */
open class TQCardData : TQChildData() {

    /**
     * The class is open. Subclasses inherit these JSON keys, and Gson rejects a subclass field
     * that declares the same serialized name.
     */
    @SerializedName("action")
    val action: ExecutableAction? = null

    /**
     * Values are parsed as Float, so a non-numeric value makes the parse fail.
     */
    @SerializedName("aspectRatio")
    val aspectRatio: HashMap<String, Float>? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("variant")
    val variant: String? = null

    @SerializedName("child")
    val child: TQChildData? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("backgroundImage")
    val backgroundImage: String? = null

    @SerializedName("backgroundColor")
    val backgroundColor: String? = null

    @SerializedName("borderRadius")
    val borderRadius: String? = null

    @SerializedName("withoutPadding")
    val withoutPadding: Boolean? = null

    @SerializedName("roundedCorners")
    val roundedCorners: String? = null

    /**
     * A primitive Boolean defaulting to false. Gson leaves a primitive alone on JSON null, so a
     * missing or null withBottomGradient stays false.
     */
    @SerializedName("withBottomGradient")
    val isWithBottomGradient: Boolean = false
}
