/*
 * Describes a dropdown, with placeholder text and a reassignable list of item entries; the type
 * defaults to null.
 */
package com.sollatra.torq_android_shared.widget.dropdown

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.text.TQTextViewData

data class TQDropdownViewData(
    override var type: String? = null,
    var placeholderTextVD: TQTextViewData? = null,
    var children: List<TQDropdownItemVD>? = null,
) : TQTypeBase(type) {

    /**
     * Recomputed on each read: a null list gives no selection, while an empty list still gives
     * Many with no items.
     */
    override val childSelection: ChildSelection?
        get() =
            if (children != null)
                /**
                 * toList hands out a new list rather than the stored one.
                 */
                ChildSelection.Many(children!!.toList())
            else
                null
}
