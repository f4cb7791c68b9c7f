package com.sollatra.torq_android_shared.widget.mediaupload

import java.io.Serializable

/**
 * Immutable view data for per-type upload configuration (photo or video).
 */
data class TQMediaConfigViewData(
    val label: String?,
    val maxSelected: Int,
    val maxSizeMb: Int,
    val permittedFormats: List<String>
) : Serializable
