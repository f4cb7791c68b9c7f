package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a complex text data
 *
 * @property variant The variant value.
 * @property color The color value.
 * @property childrenList The list of the child data.
 * @property alignment The alignment value.
 */
class TQComplexTextData : TQChildData() {

    @SerializedName("variant")
    val variant: String? = null

    @SerializedName("color")
    val color: String? = null

    /**
     * Entries are read as TQTextData, not general TQChildData. The JSON key is "children".
     */
    @SerializedName("children")
    val childrenList: List<TQTextData>? = null

    @SerializedName("alignment")
    val alignment: String? = null
}
