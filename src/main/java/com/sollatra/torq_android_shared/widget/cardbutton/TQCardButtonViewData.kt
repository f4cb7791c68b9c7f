package com.sollatra.torq_android_shared.widget.cardbutton

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * A card-shaped button: an icon and a label laid out in the direction the page gives (per device
 * size), greyed out when disabled, running its action when tapped.
 */
class TQCardButtonViewData(
    override var type: String? = "CardButton",
    val direction: HashMap<String, String>? = null,
    val icon: String? = null,
    val isDisabled: Boolean = false,
    val label: String? = null,
    val actionViewData: TQActionViewData? = null
) : TQTypeBase(type) {

    /** The direction by device size, as the widget reads it. */
    val properties: HashMap<String, String>?
        get() = direction

    /** The action run on a tap, as the widget reads it. */
    val action: TQActionViewData?
        get() = actionViewData

    override val childSelection: ChildSelection? = null
}
