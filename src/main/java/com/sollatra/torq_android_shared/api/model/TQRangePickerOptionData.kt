package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One option of a range picker wheel: the label shown and the value posted back.
 */
class TQRangePickerOptionData(
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Serializable
