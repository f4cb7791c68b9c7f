package com.sollatra.torq_android_shared.widget.editorialbrightcovevideo

import java.io.Serializable

/**
 * One playable encoding of a video; the players use the first one's url, and treat the name "HLS"
 * as an HLS stream.
 */
data class TQEncodingViewData(
    val name: String?,
    val url: String?,
    val bitrate: Int,
    val media: Int,
    val rendition: Int
) : Serializable
