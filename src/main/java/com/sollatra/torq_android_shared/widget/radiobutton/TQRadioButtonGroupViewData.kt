/*
 * Models a radio button group as an optional list of child button models.
 */
package com.sollatra.torq_android_shared.widget.radiobutton

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQRadioButtonGroupViewData(
    val childrenList: List<TQRadioButtonViewData>? = null,
    override val type: String? = null,
) : TQTypeBase() {

    /**
     * Null without a list; an empty list still yields Many.
     */
    override val childSelection: ChildSelection?
        get() = childrenList?.let { ChildSelection.Many(children = it) }
}
