package com.sollatra.torq_android_shared.widget.velverio

import java.io.Serializable

/**
 * One media count of the badge: the number of items and the text shown beside it.
 */
data class TQVelveRioItemViewData(
    val numberOfImages: Int,
    val text: String?
) : Serializable
