/*
 * Describes a dropdown menu: its placement, its list of child elements and an optional link label.
 */
package com.sollatra.torq_android_shared.widget.dropdownmenu

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData

data class TQDropdownMenuViewData(
    override var type: String?,
    val placement: PlacementDropdownMenu?,
    val childrenList: List<TQTypeBase>,
    val linkLabel: TQLinkViewData?,
) : TQTypeBase(type) {
    /**
     * Only childrenList is exposed; the link label is left out, and an empty list still yields
     * Many.
     */
    override val childSelection: ChildSelection
        get() = ChildSelection.Many(childrenList)
}
