/*
 * Describes a list of arbitrary child widgets shown with a list variant, size and optional icon,
 * defaulting to small bullets.
 */
package com.sollatra.torq_android_shared.widget.complexTextList

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.textlist.TextListSize
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant

/**
 * Not a data class, so equality and hashing are by instance rather than by field values.
 */
class TQComplexTextListViewData(
    override val type: String? = "DalsaVoList",
    val childrenList: List<TQTypeBase> = emptyList(),
    val variant: TextListVariant = TextListVariant.BULLET,
    val size: TextListSize = TextListSize.SMALL,
    val iconId: String? = null
) : TQTypeBase(type = type) {

    /**
     * Always Many over childrenList; the default empty list yields an empty selection, never null.
     */
    override val childSelection: ChildSelection?
        get() = ChildSelection.Many(childrenList)
}
