package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a carousel data
 *
 * @property id The id value.
 * @property bleed The bleed value.
 * @property numberOfItems The HashMap for number of items.
 * @property isCenteredMode Boolean whether to enable the centered mode or not.
 * @property showControls Boolean whether to display the carousel's controls.
 * @property showPeeking Boolean whether to display peeking items.
 * @property isLoop Boolean whether to loop the items on the carousel.
 * @property headingVariant The heading variant value.
 * @property heading The heading value.
 * @property headingItem The child data item of the carousel heading.
 * @property childrenList The list of the child data.
 */
class TQCarouselData : TQChildData() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("bleed")
    val bleed: String? = null

    /**
     * Entry values may be null here, unlike the value types of the other map fields in these
     * models.
     */
    @SerializedName("numberOfItems")
    val numberOfItems: HashMap<String, Float?>? = null

    /**
     * These four flags are primitive with false defaults, so a missing or null key reads as false.
     * The JSON keys drop the "is" prefix.
     */
    @SerializedName("centeredMode") val isCenteredMode: Boolean = false

    @SerializedName("showControls") val showControls: Boolean = false

    @SerializedName("showPeeking") val showPeeking: Boolean = false

    @SerializedName("loop") val isLoop: Boolean = false

    @SerializedName("headingVariant") val headingVariant: String? = null

    @SerializedName("heading") val heading: String? = null

    @SerializedName("headingItem") val headingItem: TQChildData? = null

    /**
     * The JSON key is "children", not the property name.
     */
    @SerializedName("children") val childrenList: List<TQChildData>? = null
}
