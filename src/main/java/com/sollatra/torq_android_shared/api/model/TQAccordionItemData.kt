package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Represents an accordion item data
 *
 * @property id The id value.
 * @property multiple The boolean value for multiple.
 * @property title The title value.
 * @property size The size value.
 * @property children The child data value.
 * @property expand The expand data value.
 * @property collapse The collapse data value.
 */
class TQAccordionItemData : TQChildData() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("multiple")
    val multiple: Boolean? = null

    /**
     * Not covered in the class doc. A missing key leaves it null.
     */
    @SerializedName("prefixIconName")
    val prefixIconName: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("size")
    val size: String? = null

    /**
     * These are declared as general TQChildData, unlike the accordion's own children, which are
     * typed as items.
     */
    @SerializedName("children")
    val children: List<TQChildData>? = null

    /**
     * Expand and collapse are separate objects, so either one can be null while the other is set.
     */
    @SerializedName("expand")
    val expand: TQAccordionItemToggleButtonData? = null

    @SerializedName("collapse")
    val collapse: TQAccordionItemToggleButtonData? = null
}
