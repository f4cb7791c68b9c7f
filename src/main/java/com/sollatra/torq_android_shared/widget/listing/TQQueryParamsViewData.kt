/*
 * Holds an events string for query parameters and exposes no children through childSelection.
 */
package com.sollatra.torq_android_shared.widget.listing

import com.sollatra.torq_android_shared.widget.ChildSelection
import com.sollatra.torq_android_shared.widget.TQTypeBase

class TQQueryParamsViewData(type: String?, val events: String?): TQTypeBase(type) {
    override val childSelection: ChildSelection?
        get() = null

    /**
     * Overrides the inherited type with this class's own field, initialised from the same
     * constructor argument passed to TQTypeBase.
     */
    override val type: String? = type
}
