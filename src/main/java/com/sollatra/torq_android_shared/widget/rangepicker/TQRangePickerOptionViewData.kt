package com.sollatra.torq_android_shared.widget.rangepicker

import java.io.Serializable

/**
 * One option of a range picker wheel: the wheel shows label and reports value.
 */
data class TQRangePickerOptionViewData(
    val label: String?,
    val value: String?
) : Serializable
