/*
 * Describes a container of text pieces with shared alignment, colour and variant, all optional.
 */
package com.sollatra.torq_android_shared.widget.complextext

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQContainerBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

data class TQComplexTextViewData(
    override val type: String? = "DalsaVo",
    val alignment: String? = null,
    val childrenList: List<TQTextViewData>? = null,
    val color: String? = null,
    val variant: String? = null
) : TQContainerBase(type) {
    /**
     * A null childrenList gives a null selection, while an empty list still gives Many with no
     * items.
     */
    override val childSelection: ChildSelection?
        get() = childrenList?.let { List -> ChildSelection.Many(List) }
}
