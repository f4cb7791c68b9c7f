package com.sollatra.torq_android_shared.widget.flexiblespace

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

/**
 * Widget view data that carries only its type string and reports no child selection, so it has no
 * children to traverse.
 */
class TQFlexibleSpaceViewData(override val type: String?) : TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null
}
