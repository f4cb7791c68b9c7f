package com.sollatra.torq_android_shared.api.model

import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these vals by reflection after the no-argument constructor runs, so each stays null
 * unless the JSON supplies it. Missing keys never fail the parse.
 */
class TQCheckboxCardData : TQChildData() {

    /**
     * The value of the checkbox card
     */
    @SerializedName("value")
    val value: Boolean? = null

    /**
     * The width of the checkbox card
     */
    @SerializedName("width")
    val width: String? = null

    /**
     * The size of the checkbox card
     */
    @SerializedName("size")
    val size: SizeTranslate? = null

    /**
     * The post back value of the checkbox card
     */
    @SerializedName("postBack")
    val postBack: String? = null

    /**
     * The ID of the checkbox card
     */
    @SerializedName("id")
    val id: String? = null

    /**
     * The child of the checkbox card
     */
    @SerializedName("child")
    val child: TQChildData? = null
}
