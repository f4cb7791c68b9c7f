package com.sollatra.torq_android_shared.widget.stockstatusbadge

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.icons.TQIconViewData

/**
 * The stock status badge (for example "Sold" or "Under offer"): its label, the colour tokens of
 * its background and text, and an optional icon before the label.
 */
class TQStockStatusBadgeViewData(
    override var type: String? = "StockStatusBadge",
    val label: String? = null,
    val backgroundColorToken: String? = null,
    val foregroundColorToken: String? = null,
    val prefix: TQIconViewData? = null
) : TQTypeBase(type) {

    /** The prefix icon, when there is one. */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(listOfNotNull(prefix))
}
