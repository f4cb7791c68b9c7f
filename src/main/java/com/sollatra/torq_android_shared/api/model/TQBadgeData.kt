package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName

/**
 * Represents an badge data
 *
 * @property label The label value.
 * @property suffix The suffix value.
 * @property variant The variant value.
 * @property onBackground The on background value.
 */
class TQBadgeData : TQChildData() {

    @SerializedName("label")
    val label: String? = null

    /**
     * The suffix is an icon object, not a plain string like label.
     */
    @SerializedName("suffix")
    val suffix: TQIconData? = null

    @SerializedName("variant")
    val variant: String? = null

    @SerializedName("onBackground")
    val onBackground: String? = null
}
