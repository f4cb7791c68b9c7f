/*
 * Describes the button shown after a carousel's last item, with an action, label, size and
 * variant.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionViewData
import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Unlike most sibling view data classes, type has no default and must be passed explicitly;
 * childSelection is null.
 */
class TQLastItemButtonViewData(
    private val action: TQActionViewData?,
    private val label: String?,
    private val size: String?,
    type: String?,
    private val variant: String?
): TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null
}
