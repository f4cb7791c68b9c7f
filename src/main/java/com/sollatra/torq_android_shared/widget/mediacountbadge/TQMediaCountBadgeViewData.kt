package com.sollatra.torq_android_shared.widget.mediacountbadge

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.utils.translate.SizeTranslate
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * The media counts badge of a listing: how many photos, 360s and videos it has. Each entry is null
 * when the listing has none of that kind. The size can be changed by the screen holding the badge.
 */
class TQMediaCountBadgeViewData(
    override val type: String? = "VelveRio",
    val imageData: TQMediaCountBadgeItemViewData? = null,
    val threeSixtyData: TQMediaCountBadgeItemViewData? = null,
    val videoData: TQMediaCountBadgeItemViewData? = null,
    var size: SizeTranslate? = SizeTranslate.SMALL,
    val action: TQActionViewData? = null
) : TQTypeBase(type) {

    override val childSelection: ChildSelection?
        get() = null
}
