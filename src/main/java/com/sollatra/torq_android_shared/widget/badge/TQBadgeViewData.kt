package com.sollatra.torq_android_shared.widget.badge

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

class TQBadgeViewData(
    override var type: String? = "Badge",
    val variant: TQBadgeVariant = TQBadgeVariant.DEFAULT,
    val label: String? = null,
    val suffix: TQIconViewData? = null,
    val prefix: TQIconViewData? = null
) : TQTypeBase(type) {

    /**
     * Prefix before suffix, each only when set; each read builds a new list.
     */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(listOfNotNull(prefix, suffix))
}
