package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a complex text list data
 *
 * @property variant The variant value.
 * @property size The size value.
 * @property iconId The icon id value.
 * @property childrenList The list of the child data.
 */
class TQComplexTextListData : TQChildData() {

    @SerializedName("variant")
    val variant: String? = null

    @SerializedName("size")
    val size: String? = null

    /**
     * Reading accepts "iconId" or "icon", and writing uses "iconId".
     */
    @SerializedName(
        value = "iconId", alternate = ["icon"]
    )
    val iconId: String? = null

    /**
     * Entries here are any TQChildData, unlike the TQTextData-only list in TQComplexTextData.
     */
    @SerializedName("children")
    val childrenList: List<TQChildData>? = null
}
