package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Represents an accordion data
 *
 * @property id The id value.
 * @property multiple The boolean value for multiple.
 * @property initiallyOpened The list of string value for initially opened.
 * @property size The size value.
 * @property children The child data value.
 * @property noPadX Boolean whether to omit padding on the x axis or not.
 */
class TQAccordionData : TQChildData() {

    /**
     * Every field is nullable with a null default, so a key missing from the JSON stays null
     * instead of failing the parse.
     */
    @SerializedName("id")
    val id: String? = null

    @SerializedName("multiple")
    val multiple: Boolean? = null

    /**
     * A missing key gives null, which is distinct from an empty list.
     */
    @SerializedName("initiallyOpened")
    val initiallyOpened: List<String>? = null

    @SerializedName("size")
    val size: String? = null

    /**
     * Entries are read as TQAccordionItemData rather than the general TQChildData type.
     */
    @SerializedName("children")
    val children: List<TQAccordionItemData>? = null

    @SerializedName("noPadX")
    val noPadX: Boolean? = null
}
