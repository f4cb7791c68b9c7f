package com.sollatra.torq_android_shared.widget.mediacountbadge

import java.io.Serializable

/**
 * One media count of the badge: the number of items and the text shown beside it.
 */
data class TQMediaCountBadgeItemViewData(
    val numberOfImages: Int,
    val text: String?
) : Serializable
